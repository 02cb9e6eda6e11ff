/*
 * An empty marker interface with no methods, so implementing it costs nothing.
 */
package unnamed;

public interface UiElementDescriptor {
}
