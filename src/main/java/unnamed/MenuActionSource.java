package unnamed;

import java.util.function.Consumer;

/**
 * A UI-description node of a menu action: what it does, given the context its menu is shown in (open a view
 * there with {@link MenuContext#showView}, or a panel, or run a command).
 */
public class MenuActionSource extends MenuEntrySource {
    private final Consumer<MenuContext> action;

    public MenuActionSource(String label, Consumer<MenuContext> action) {
        super(label);
        this.action = action;
    }

    @Override
    public int getTypeId() {
        return 1922;
    }

    public Consumer<MenuContext> getAction() {
        return action;
    }
}
