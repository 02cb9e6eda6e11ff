package unnamed;

import com.drarovan.ramona.core.ParamValue;

/**
 * Base of the enum types: in its last set-up pass an enum type binds each of its values to itself.
 */
public abstract class EnumType extends AbstractSetting {
    protected EnumType(String name, int id) {
        super(name, id);
    }

    public ParamValue[] getValues() {
        return new ParamValue[0];
    }

    /** The value at the given index. */
    public ParamValue valueAt(int index) {
        return getValues()[index];
    }

    @Override
    public void setUp() {
        ParamValue[] values = getValues();
        for (int i = 0; i < values.length; i++) {
            bindValue(new EnumValueDescriptor(this, values[i], i));
        }
    }

    /** Binds one value to this type. */
    protected void bindValue(EnumSetting setting) {
    }
}
