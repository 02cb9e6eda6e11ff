package unnamed;

public abstract class SendsPanelType extends TrackSectionLayoutWidget {
    protected SendsPanelType(String name, int id) {
        super(name, id);
    }
}
