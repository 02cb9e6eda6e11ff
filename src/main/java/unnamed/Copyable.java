/*
 * An interface with no declared methods, used only as a type.
 */
package unnamed;

public interface Copyable {
}
