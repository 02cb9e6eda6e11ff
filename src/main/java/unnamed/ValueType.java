/*
 * An empty interface that declares nothing, so implementers need no extra methods.
 */
package unnamed;

public interface ValueType {
}
