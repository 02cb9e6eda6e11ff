package unnamed;

/** A UI-description node of the navigator of a track. */
public class NavigatorSource extends ValueNodeSource {
    public NavigatorSource(ValueSource track) {
        super(track);
    }

    @Override
    public int getTypeId() {
        // UiBuilder finds the item that builds this node by this id, so it must equal that item's
        // type id.
        return 3453;
    }
}
