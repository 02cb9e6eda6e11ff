/*
 * The alignments a styled label's text can take; labels start LEFT.
 */
package unnamed;

public enum TextAlignment {
    LEFT,
    MIDDLE,
    RIGHT
}
