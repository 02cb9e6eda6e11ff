package unnamed;

/**
 * An object of the time line that a pointer can hit (a track, a clip, a comp region), on its track; and what
 * automation is written for, a parameter of a track ({@link TrackParameter}), which names the parameter and
 * carries the settings of its curves. Only parameters are automated.
 */
public interface Target {
    Track getTrack();

    /** Whether the given target is the same one (a parameter: the same parameter of the same track). */
    default boolean isSame(Target other) {
        return this == other;
    }

    /** The name of the automated parameter. */
    default String getName() {
        throw new IllegalStateException(getClass().getSimpleName() + " is not automated");
    }

    /** The settings of the target's automation curves. */
    default CurveDefinition getDescriptor() {
        throw new IllegalStateException(getClass().getSimpleName() + " is not automated");
    }
}
