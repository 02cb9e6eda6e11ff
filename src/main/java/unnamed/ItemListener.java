/*
 * A ListChangeListener under its own name; it adds no methods to it.
 */
package unnamed;

public interface ItemListener extends ListChangeListener {
}
