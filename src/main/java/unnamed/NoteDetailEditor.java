/*
 * Editor definition for a detail panel. create runs the fixed setup order: configure, defaults,
 * this editor's visibility and icon, then completeInitialization. Building a panel binds its main
 * state, automation-section visibility and automation-section height to entries in the window's UI
 * state. Those entries are created by registerUiState and looked up later by the same key strings.
 */
package unnamed;

public class NoteDetailEditor extends EditorDefinition implements PanelEditor
{
    public static NoteDetailEditor create(final String className)
    {
        final NoteDetailEditor editor = new NoteDetailEditor();
        editor.initialize(className);
        // Runs after initialize, so it sees the visibility and icon settings already in place.
        editor.completeInitialization();

        assert Diagnostics.isValid(editor.getDescriptor());
        return editor;
    }

    protected NoteDetailEditor()
    {
        super();
    }

    protected final void initialize(final String className)
    {
        super.configure(className);

        initDefaults();

        // Set after initDefaults so that these values are not overwritten by the defaults.
        visibleByDefault = true;
        iconName = "note_editor.svg";
    }

    @Override
    public String getDisplayName()
    {
        return "Detail Editor";
    }

    protected DetailEditorPanel buildPanel(final PanelContext panelContext)
    {
        final DetailEditorPanel panel = DetailEditorPanel.create(panelContext, this, panelStyle);
        final UiState uiState = panelContext.getWindow().getUiState();
        bindPanel(panel, uiState);
        // Each panel property is tied to its stored UI state entry, so these values are kept per
        // window UI state.
        ClipProvider.bind(panel.getMainProperty(), getMainState(uiState));
        ClipProvider.bind(panel.getAutomationVisibleProperty(), getAutomationVisibility(uiState));
        ClipProvider.bind(panel.getAutomationHeightProperty(), getAutomationHeight(uiState));

        return panel;
    }

    @Override
    protected void registerUiState(final UiState uiState)
    {
        super.registerUiState(uiState);
        // The key strings must match those in the lookups below exactly; a lookup with any other
        // key or entry type fails at its cast.
        uiState.register(BooleanStateEntry.create(stateKey("Is Automation Section Visible"), automationVisibleDefault));
        uiState.register(NumberStateEntry.create(stateKey("Automation Section Height"), automationHeightDefault));
    }

    private NumberProperty getAutomationHeight(final UiState uiState)
    {
        return ((NumberStateEntry) uiState.lookup(stateKey("Automation Section Height"))).getProperty();
    }

    private BooleanProperty getAutomationVisibility(final UiState uiState)
    {
        return ((BooleanStateEntry) uiState.lookup(stateKey("Is Automation Section Visible"))).getProperty();
    }


    @Override
    protected Panel createPanel(final PanelContext panelContext)
    {
        // Every panel this definition creates comes from buildPanel.
        return buildPanel(panelContext);
    }


}
