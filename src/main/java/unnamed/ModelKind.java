/*
 * An empty interface: it contributes a type name and no methods.
 */
package unnamed;

public interface ModelKind {
}
