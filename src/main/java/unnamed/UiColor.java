/*
 * A ColorSpec under another name; it declares nothing beyond what ColorSpec requires.
 */
package unnamed;

public interface UiColor extends ColorSpec {
}
