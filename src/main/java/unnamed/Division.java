/*
 * An enum with a single constant, SIXTEENTH, and no other members.
 */
package unnamed;

public enum Division {
    SIXTEENTH
}
