package unnamed;

import com.drarovan.ramona.core.ParamModel;

// An on/off value that a document object holds: a number that is 0 or 1.
public class BooleanParam extends ParamRef implements ObservableBooleanValue {
    public BooleanParam(ParamModel owner, String name, boolean defaultValue) {
        super(owner, name, 0, 1, defaultValue ? 1 : 0);
    }

    @Override
    public void set(double value) {
        super.set(value >= 0.5 ? 1 : 0);
    }

    @Override
    public boolean getBoolValue() {
        return get() >= 0.5;
    }

    @Override
    public void setBoolValue(boolean value) {
        set(value ? 1 : 0);
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public void setValue(Object value) {
        set(value instanceof Boolean b ? (b ? 1 : 0) : ((Number) value).doubleValue());
    }

    /** The first value while this one is on, the second while it is off. */
    public ObservableValue select(Object whenOn, Object whenOff) {
        return new DerivedValue(new ObservableValue[]{this}) {
            @Override
            public Object computeValue() {
                return getBoolValue() ? whenOn : whenOff;
            }
        };
    }
}
