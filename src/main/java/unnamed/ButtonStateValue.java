package unnamed;

import com.drarovan.ramona.core.ParamValue;

/**
 * The states of a button (type {@link ButtonState#TYPE}); the source only needs a first one.
 */
public enum ButtonStateValue implements ParamValue {
    NORMAL;

    private EnumSetting owner;

    @Override
    public int getCode() {
        return ordinal();
    }

    @Override
    public String getLabel() {
        return name().toLowerCase();
    }

    @Override
    public int getTypeId() {
        return ButtonState.TYPE.getTypeId();
    }

    @Override
    public String getTypeName() {
        return ButtonState.TYPE.getTypeName();
    }

    @Override
    public EnumSetting getOwner() {
        return owner;
    }

    void setOwner(EnumSetting owner) {
        assert this.owner == null;
        this.owner = owner;
    }
}
