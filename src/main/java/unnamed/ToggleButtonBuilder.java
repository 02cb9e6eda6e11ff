package unnamed;

import com.drarovan.ramona.core.Binding;

// A toggle of the zone editor: a click turns the value it is bound to over.
public class ToggleButtonBuilder extends SettingsWidget implements Clickable {
    public static ToggleButtonBuilder create() {
        return new ToggleButtonBuilder();
    }

    public void click() {
        edit("selected", Condition.truth(getBoundValue("selected", false)) ? 0 : 1);
    }

    public Binding getSelected() {
        return slot("selected");
    }

    public Binding getIconColor() {
        return slot("icon_color");
    }
}
