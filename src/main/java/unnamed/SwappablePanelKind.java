package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * The kinds of swappable panel (type {@link SwappablePanelType}); the source names none of them.
 */
public enum SwappablePanelKind implements EnumValue {
    ;

    private EnumValueDescriptor descriptor;

    @Override
    public int getTypeId() {
        return 3900;
    }

    @Override
    public String getTypeName() {
        return "float_core.swappable_panel_type";
    }

    @Override
    public EnumSetting getOwner() {
        return descriptor;
    }

    public void configure(EnumValueDescriptor descriptor) {
        assert this.descriptor == null;
        this.descriptor = descriptor;
    }
}
