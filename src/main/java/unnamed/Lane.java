package unnamed;

/**
 * Which automation of a target a lane holds: its value.
 */
public enum Lane {
    /**
     * VALUE is the only lane.
     */
    VALUE
}
