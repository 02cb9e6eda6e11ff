/*
 * A string-valued property definition whose text reads, text writes and listener registrations
 * each go to the owning setting, keyed by this property's id.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;

public class StringProperty extends PropertyDefinition {
    public StringProperty(String name, int id, AbstractSetting owner, String defaultValue, Object format,
                          int minLength, int maxLength, int flags) {
        super(name, id, owner, defaultValue, flags);
    }

    @Override
    public String readText(ParamModel instance) {
        // The owner holds the value, so this definition keeps no state.
        return getOwner().getStringValue(instance, getId());
    }

    @Override
    public void writeText(ParamModel instance, String text) {
        getOwner().setStringValue(instance, getId(), text);
    }

    @Override
    public void addListener(ParamModel instance, ChangeListener listener) {
        getOwner().setObjectValue(instance, getId(), listener);
    }
}
