package unnamed;

import com.drarovan.ramona.core.ParamModel;

/**
 * A number property of a settings instance as the target of a number field: it is read and written by
 * property id through the instance's type, and its listeners are the property's listeners.
 */
public class NumberSetting implements NumberTarget {
    private final AbstractSetting type;
    private final ParamModel instance;
    private final int id;

    public NumberSetting(AbstractSetting type, ParamModel instance, int id) {
        this.type = type;
        this.instance = instance;
        this.id = id;
    }

    public double getDoubleValue() {
        return type.getDoubleValue(instance, id);
    }

    public void setDoubleValue(double value) {
        type.setDoubleValue(instance, id, value);
    }

    @Override
    public Object getValue() {
        return getDoubleValue();
    }

    @Override
    public void setValue(Object value) {
        setDoubleValue(((Number) value).doubleValue());
    }

    public void addListener(ChangeListener listener) {
        type.setObjectValue(instance, id, listener);
    }

    public void removeListener(ChangeListener listener) {
        type.storeObjectValue(instance, id, listener);
    }
}
