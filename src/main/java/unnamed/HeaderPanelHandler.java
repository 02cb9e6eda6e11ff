package unnamed;

/** Handles the events of an inspector's header panel for that inspector. */
public class HeaderPanelHandler {
    private final AbstractInspectorView view;

    public HeaderPanelHandler(AbstractInspectorView view) {
        this.view = view;
    }
}
