package unnamed;

import java.util.function.Consumer;

/** A context menu of one entry: its title and what choosing it does. */
public class ContextMenu {
    private final String title;
    private final Consumer<MenuItemContext> action;

    public ContextMenu(final String title, final Consumer<MenuItemContext> action) {
        this.title = title;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    /** Chooses the entry. */
    public void choose(final MenuItemContext context) {
        action.accept(context);
    }
}
