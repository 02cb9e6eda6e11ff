package unnamed;

import com.drarovan.ramona.core.Binding;

import java.util.HashMap;
import java.util.Map;

// Base of the device and sample editor widgets: keeps each setting by name for the paint, and gives the slots
// its properties are bound through.
public abstract class SettingsWidget extends ContentNode {
    private final Map<String, Object> settings = new HashMap<>();

    protected SettingsWidget() {
    }

    protected void put(String name, Object setting) {
        settings.put(name, setting);
        update();
    }

    public Object getSetting(String name) {
        return settings.get(name);
    }

    protected Binding slot(String name) {
        return new Binding(this, name);
    }

    /** Binds the property a slot names (of a widget or of a number field) to the given source. */
    public static void bindSlot(Object slot, Object source) {
        ContentNode.bind((Binding) slot, source);
    }

    public void setIcon(String icon) {
        put("icon", icon);
    }

    public void setBackground(ColorSpec background) {
        put("background", background);
    }

    public void setSizing(Sizing sizing) {
        put("sizing", sizing);
    }

    public void setEnabled(boolean enabled) {
        put("enabled", enabled);
    }

    public void setAlignment(Object alignment) {
        put("alignment", alignment);
    }

    public void setLayout(Dimensions layout) {
        put("layout", layout);
    }

    public void setVerticalLayout(Dimensions layout) {
        put("vertical_layout", layout);
    }
}
