package unnamed;

/** A row of toggle buttons, one for each choice of a setting. */
public class ToggleButton extends ToggleWidget {
    protected ToggleButton(ChoiceSetting setting, boolean enabled) {
        super(setting);
        enabledState().setBoolValue(enabled);
    }

    public static ToggleButton create(ChoiceSetting setting, boolean enabled) {
        return new ToggleButton(setting, enabled);
    }
}
