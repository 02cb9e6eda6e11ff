/*
 * An enum with the single constant STEPS, so values() holds one element.
 */
package unnamed;

public enum WheelUnit {
    STEPS
}
