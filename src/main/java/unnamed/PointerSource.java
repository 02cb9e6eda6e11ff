/*
 * Two constants, MOUSE then TOUCH, whose ordinal() values are 0 and 1.
 */
package unnamed;

public enum PointerSource {
    MOUSE,
    TOUCH
}
