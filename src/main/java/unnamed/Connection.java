/*
 * Adds no members to those it inherits from ListChangeListener.
 */
package unnamed;

public interface Connection extends ListChangeListener {
}
