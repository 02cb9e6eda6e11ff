package unnamed;

/** A row of toggle buttons, one for each choice of a setting. */
public class ToggleButton extends ToggleWidget implements Clickable {
    protected ToggleButton(ChoiceSetting setting, boolean enabled) {
        super(setting);
        enabledState().setBoolValue(enabled);
    }

    public static ToggleButton create(ChoiceSetting setting, boolean enabled) {
        return new ToggleButton(setting, enabled);
    }

    /** A single toggle: on or off, as the value it is bound to ("selected"). */
    public static ToggleButton create() {
        return new ToggleButton(null, true);
    }

    public void setIcon(String icon) {
        setTitle(icon);
    }

    public com.drarovan.ramona.core.Binding getSelectedModel() {
        return new com.drarovan.ramona.core.Binding(this, "selected");
    }

    public boolean isSelected() {
        return Condition.truth(getBoundValue("selected", false));
    }

    /** A click: the value the toggle is bound to is turned over. */
    public void click() {
        edit("selected", isSelected() ? 0 : 1);
    }
}
