package unnamed;

public abstract class TrackIoPanelType extends TrackSectionLayoutWidget {
    protected TrackIoPanelType(String name, int id) {
        super(name, id);
    }
}
