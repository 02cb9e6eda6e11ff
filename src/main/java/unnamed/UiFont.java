/*
 * An empty marker interface; types implementing it need define no methods.
 */
package unnamed;

public interface UiFont {
}
