package unnamed;

/** The navigator of a track: its name, and its modules in a row. */
public class NavigatorData extends Box {
    protected NavigatorData(TrackValue track) {
        super(com.drarovan.base.geom.Orientation.HORIZONTAL, Metrics.GAP);
        add(Label.createCaption(track.getName()));
        for (String module : track.getModuleNames()) {
            add(Label.create(module));
        }
    }

    public static NavigatorData of(TrackValue track) {
        return new NavigatorData(track);
    }
}
