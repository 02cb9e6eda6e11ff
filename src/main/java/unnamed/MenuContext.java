package unnamed;

/** Where the widgets built from UI-description nodes are shown: the window that shows the views and panels their actions open. */
public interface MenuContext {
    /** Shows the given view (a widget or a view component) in place of the one shown. */
    void showView(Object view);

    /** Opens the editor's panel, or closes it when it is open. */
    void showPanel(PanelEditor editor);
}
