/*
 * An empty interface that types can implement as a marker, with no methods.
 */
package unnamed;

public interface Rangeable {
}
