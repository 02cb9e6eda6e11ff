/*
 * A float property whose text form is read and written through the owning setting as a double,
 * found by this property's id.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;

public class FloatProperty extends PropertyDefinition {
    public FloatProperty(String name, int id, AbstractSetting owner, float defaultValue, int flags, Float min, Float max) {
        super(name, id, owner, Float.valueOf(defaultValue), flags);
    }

    @Override
    public String readText(ParamModel instance) {
        // The text comes from String.valueOf, so a stored 0.5 reads as "0.5".
        return String.valueOf(getOwner().getDoubleValue(instance, getId()));
    }

    @Override
    public void writeText(ParamModel instance, String text) {
        // Text that is not a number, such as "abc", makes parseDouble throw NumberFormatException.
        getOwner().setDoubleValue(instance, getId(), Double.parseDouble(text));
    }

    @Override
    public void addListener(ParamModel instance, ChangeListener listener) {
        getOwner().setObjectValue(instance, getId(), listener);
    }
}
