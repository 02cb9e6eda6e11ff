package unnamed;

import com.drarovan.ramona.core.ParamBinding;

/** A boolean value as the binding a widget's property is bound to: the widget reads and sets the value through it. */
public class ValueBinding extends ParamBinding implements ValueSource, BindingSource {
    private final BoolValue value;

    public ValueBinding(BoolValue value) {
        super(null, value);
        this.value = value;
    }

    public BoolValue getValue() {
        return value;
    }

    public boolean getBoolValue() {
        return value.getBoolValue();
    }

    public void setBoolValue(boolean newValue) {
        value.setBoolValue(newValue);
    }

    @Override
    public ParamBinding getBinding() {
        return this;
    }
}
