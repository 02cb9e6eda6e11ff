/*
 * An empty interface; implementing it needs no code at all.
 */
package unnamed;

public interface RawState {
}
