package unnamed;

/** An editor that a window shows as a panel. */
public interface PanelEditor {
    String getDisplayName();

    /** Creates the editor's panel in the given context (its window's UI state registered first). */
    Panel open(PanelContext context);
}
