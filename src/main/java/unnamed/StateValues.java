/*
 * An empty interface that puts no method contract on implementers.
 */
package unnamed;

public interface StateValues {
}
