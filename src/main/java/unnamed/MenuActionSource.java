package unnamed;

import java.util.function.Consumer;

/**
 * A UI-description node of a menu action: its label, whether it is enabled, and what it does, given the context
 * its menu is shown in (open a view there with {@link MenuContext#showView}, or run a command).
 */
public class MenuActionSource extends UiNode {
    private final String label;
    private final Consumer<MenuContext> action;
    private boolean enabled = true;

    public MenuActionSource(String label, Consumer<MenuContext> action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public int getTypeId() {
        return 1922;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Consumer<MenuContext> getAction() {
        return action;
    }
}
