/*
 * An empty interface that declares no methods and serves only as a type.
 */
package unnamed;

public interface NodeType {
}
