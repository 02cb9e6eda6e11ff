package unnamed;

public abstract class DetailEditorWidget extends EventContext {
    protected DetailEditorWidget(String name, int id) {
        super(name, id);
    }
}
