package unnamed;

/**
 * What automation is written for: a parameter of a track, with the settings of its curves.
 */
public interface Target {
    Track getTrack();

    String getName();

    /** Whether the given target is the same parameter. */
    boolean isSame(Target other);

    CurveDefinition getDescriptor();
}
