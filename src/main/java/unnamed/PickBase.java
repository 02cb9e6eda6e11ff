/*
 * An empty interface: implementing it puts no methods on a type.
 */
package unnamed;

public interface PickBase {
}
