package unnamed;

import com.drarovan.ramona.core.ParamValue;

/**
 * Binds one value of an enum type to that type: the type, the value and its index among the type's values.
 */
public class EnumSetting {
    private final EnumType type;
    private final ParamValue value;
    private final int index;

    public EnumSetting(EnumType type, ParamValue value, int index) {
        this.type = type;
        this.value = value;
        this.index = index;
    }

    public EnumType getType() {
        return type;
    }

    public ParamValue getValue() {
        return value;
    }

    public int getIndex() {
        return index;
    }
}
