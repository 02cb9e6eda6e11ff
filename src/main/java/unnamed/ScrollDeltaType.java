/*
 * The two units a scroll amount is given in: lines or pixels.
 */
package unnamed;

public enum ScrollDeltaType {
    LINES,
    PIXELS
}
