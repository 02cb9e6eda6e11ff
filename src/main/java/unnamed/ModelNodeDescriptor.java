/*
 * An interface without methods, so it only marks the classes implementing it.
 */
package unnamed;

public interface ModelNodeDescriptor {
}
