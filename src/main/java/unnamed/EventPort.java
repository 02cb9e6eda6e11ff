/*
 * Marker interface: it declares no methods and extends no other interface.
 */
package unnamed;

public interface EventPort {
}
