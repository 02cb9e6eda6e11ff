package unnamed;

/** What a panel is created in: the window that shows it. */
public class PanelContext {
    private final PanelWindow window;

    public PanelContext(PanelWindow window) {
        this.window = window;
    }

    public PanelWindow getWindow() {
        return window;
    }
}
