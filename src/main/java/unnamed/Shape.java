/*
 * An enum whose only constant is STRAIGHT.
 */
package unnamed;

public enum Shape {
    STRAIGHT
}
