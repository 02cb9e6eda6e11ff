package unnamed;

/** A UI-description node of the modules of a track. */
public class ModulesSource extends ValueNodeSource {
    public ModulesSource(ValueSource track) {
        super(track);
    }

    @Override
    public int getTypeId() {
        // UiBuilder finds the item that builds this node by this id, so it must equal that item's
        // type id.
        return 1914;
    }
}
