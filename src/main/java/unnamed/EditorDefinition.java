package unnamed;

import com.drarovan.flt.widget.theme.Theme;

/**
 * The definition of an editor that a window shows as a panel: its class name (under which its UI-state entries
 * are kept), its defaults, and the panel it creates. Its UI-state entries are registered in the window's UiState
 * once, so a panel opened again shows the state the last one left.
 */
public abstract class EditorDefinition implements PanelEditor {
    protected boolean visibleByDefault;
    protected String iconName;
    protected Style panelStyle;
    protected boolean automationVisibleDefault;
    protected double automationHeightDefault;
    private String className;
    private boolean complete;

    protected EditorDefinition() {
    }

    protected void configure(String className) {
        this.className = className;
    }

    protected void initDefaults() {
        visibleByDefault = false;
        iconName = null;
        panelStyle = Theme.DEFAULT;
        automationVisibleDefault = false;
        automationHeightDefault = 120;
    }

    protected void completeInitialization() {
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    /** What names this editor: its class name. */
    public String getDescriptor() {
        return className;
    }

    public String getIconName() {
        return iconName;
    }

    /** The key of this editor's UI-state entry of the given name. */
    protected String stateKey(String name) {
        return className + "." + name;
    }

    /** Registers this editor's entries: whether its panel is shown. */
    protected void registerUiState(UiState uiState) {
        uiState.register(BooleanStateEntry.create(stateKey("Is Visible"), visibleByDefault));
    }

    /** Whether this editor's panel is shown, in the given UI state. */
    protected BooleanProperty getMainState(UiState uiState) {
        return ((BooleanStateEntry) uiState.lookup(stateKey("Is Visible"))).getProperty();
    }

    /** Makes the panel this editor's: titled with its name, its entries in the window's UI state. */
    protected void bindPanel(Panel panel, UiState uiState) {
        if (uiState.lookup(stateKey("Is Visible")) == null) {
            registerUiState(uiState);
        }
        panel.setText(getDisplayName());
    }

    protected abstract Panel createPanel(PanelContext panelContext);

    @Override
    public Panel open(PanelContext context) {
        UiState uiState = context.getWindow().getUiState();
        if (uiState.lookup(stateKey("Is Visible")) == null) {
            registerUiState(uiState);
        }
        Panel panel = createPanel(context);
        ((StateBooleanProperty) getMainState(uiState)).getValue().setBoolValue(true);
        return panel;
    }
}
