/*
 * Backs a clickable menu item. The label and enabled state come from bound values, with the node's
 * text used when no label is bound. A click runs the stored action only while enabled.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

/** A menu action, as its widget: shows its label and, while enabled, runs its action when clicked. */
public class MenuActionModel extends ContentNode {
    private Runnable action;

    protected MenuActionModel() {
    }

    public static MenuActionModel create() {
        return new MenuActionModel();
    }

    public Binding getLabelProperty() {
        return new Binding(this, "label");
    }

    public Binding getEnabledProperty() {
        return new Binding(this, "enabled");
    }

    public String getLabel() {
        Object label = getBound("label");
        return label != null ? String.valueOf(label) : getText();
    }

    public boolean isEnabled() {
        // Only an explicit Boolean.FALSE disables the item; an unbound (null) or non-Boolean value
        // counts as enabled.
        return !Boolean.FALSE.equals(getBound("enabled"));
    }

    public void setAction(Runnable action) {
        this.action = action;
    }

    public void click() {
        // With no action set, a click does nothing even when enabled.
        if (isEnabled() && action != null) {
            action.run();
        }
    }
}
