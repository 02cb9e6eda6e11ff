/*
 * An empty interface, with no methods for implementing classes to provide.
 */
package unnamed;

public interface ModelObjectDescriptor {
}
