package unnamed;

/** A window that shows panels: it keeps their UI state. */
public interface PanelWindow {
    UiState getUiState();
}
