/*
 * Names one parameter of a track and keeps the curve definition its automation uses; all three
 * fields are fixed at construction.
 */
package unnamed;

/**
 * An automatable parameter of a track, by name, with the settings of its automation curves.
 */
public class TrackParameter implements Target {
    private final Track track;
    private final String name;
    private final CurveDefinition descriptor;

    public TrackParameter(Track track, String name, CurveDefinition descriptor) {
        this.track = track;
        this.name = name;
        this.descriptor = descriptor;
    }

    @Override
    public Track getTrack() {
        return track;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isSame(Target other) {
        // Same track object and equal name make one target; the descriptor is not compared, so a
        // same-named parameter of another track differs.
        return other instanceof TrackParameter p && p.track == track && p.name.equals(name);
    }

    @Override
    public CurveDefinition getDescriptor() {
        return descriptor;
    }
}
