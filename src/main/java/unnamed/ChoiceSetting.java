package unnamed;

import com.drarovan.ramona.core.ParamModel;
import java.util.List;

/**
 * A string property of a settings instance whose value is one of a list of choices: it is read and written
 * by property id through the instance's type, and its listeners are the property's listeners.
 */
public class ChoiceSetting {
    private final AbstractSetting type;
    private final ParamModel instance;
    private final int id;
    private final List<String> choices;

    public ChoiceSetting(AbstractSetting type, ParamModel instance, int id, List<String> choices) {
        this.type = type;
        this.instance = instance;
        this.id = id;
        this.choices = List.copyOf(choices);
    }

    public List<String> getChoices() {
        return choices;
    }

    /** The name of the property: the key under which its choices are translated. */
    public String getName() {
        return type.getProperty(id).getName();
    }

    public String getSelected() {
        return type.getStringValue(instance, id);
    }

    /** The index of the chosen value, -1 if the value is none of the choices. */
    public int getSelectedIndex() {
        return choices.indexOf(getSelected());
    }

    public void setSelectedIndex(int index) {
        type.setStringValue(instance, id, choices.get(index));
    }

    public void addListener(ChangeListener listener) {
        type.setObjectValue(instance, id, listener);
    }

    public void removeListener(ChangeListener listener) {
        type.storeObjectValue(instance, id, listener);
    }
}
