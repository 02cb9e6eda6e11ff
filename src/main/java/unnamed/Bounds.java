/*
 * Declares an empty interface, Bounds, with no methods to implement.
 */
package unnamed;

public interface Bounds {
}
