/*
 * An interface that declares no methods and extends no other interface.
 */
package unnamed;

public interface MarkerBindingBase {
}
