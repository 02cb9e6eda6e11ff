/*
 * Declares an empty interface: it has no methods for an implementing class to provide.
 */
package unnamed;

public interface DeviceListener {
}
