/*
 * Adds no members to ListChangeListener, so implementers supply only its methods.
 */
package unnamed;

public interface PortRef extends ListChangeListener {
}
