/*
 * Supplies a raw, untyped list of items through its single method.
 */
package unnamed;

public interface ItemProvider {
    java.util.List getItems();
}
