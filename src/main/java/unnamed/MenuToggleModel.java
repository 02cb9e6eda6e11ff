package unnamed;

import com.drarovan.ramona.core.Binding;

/** A menu toggle, as its widget: shows its label and the boolean its value property is bound to, and flips it when clicked. */
public class MenuToggleModel extends MenuActionModel {
    protected MenuToggleModel() {
    }

    public static MenuToggleModel create() {
        return new MenuToggleModel();
    }

    public Binding getValueProperty() {
        return new Binding(this, "value");
    }

    public boolean isOn() {
        Object value = getBound("value");
        return value instanceof ValueBinding ? ((ValueBinding) value).getBoolValue() : Boolean.TRUE.equals(value);
    }

    @Override
    public void click() {
        Object value = getBound("value");
        if (isEnabled() && value instanceof ValueBinding) {
            ((ValueBinding) value).setBoolValue(!isOn());
        }
    }
}
