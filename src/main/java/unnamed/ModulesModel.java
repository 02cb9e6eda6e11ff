package unnamed;

/** The modules of a track, one below the other. */
public class ModulesModel extends Box {
    protected ModulesModel(TrackValue track) {
        super(com.drarovan.base.geom.Orientation.VERTICAL, Metrics.GAP);
        for (String module : track.getModuleNames()) {
            add(Label.create(module));
        }
    }

    public static ModulesModel of(TrackValue track) {
        return new ModulesModel(track);
    }
}
