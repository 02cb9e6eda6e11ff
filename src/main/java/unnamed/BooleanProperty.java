/*
 * Boolean property that stores its default boxed and reads and writes its value through the
 * owner's boolean accessors by id.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;

public class BooleanProperty extends PropertyDefinition {
    public BooleanProperty(String name, int id, AbstractSetting owner, boolean defaultValue, int flags) {
        super(name, id, owner, Boolean.valueOf(defaultValue), flags);
    }

    @Override
    public String readText(ParamModel instance) {
        return String.valueOf(getOwner().getBooleanValue(instance, getId()));
    }

    /**
     * Boolean.parseBoolean yields true only for "true", in any case. Any other text, such as "yes"
     * or null, is written as false.
     */
    @Override
    public void writeText(ParamModel instance, String text) {
        getOwner().setBooleanValue(instance, getId(), Boolean.parseBoolean(text));
    }

    /**
     * The listener goes to the owner's updateObjectValue under this property's id.
     */
    @Override
    public void addListener(ParamModel instance, ChangeListener listener) {
        getOwner().updateObjectValue(instance, getId(), listener);
    }
}
