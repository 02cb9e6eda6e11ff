/*
 * A device handle type that adds no members of its own.
 */
package unnamed;

public interface LayerHandle extends DeviceHandle {
}
