/*
 * Single enum model class whose values are the SwappablePanelKind constants in declaration order;
 * each value descriptor is configured by the constant it holds.
 */
package unnamed;

public class SwappablePanelType extends EnumObjectClass {

    public static final SwappablePanelType INSTANCE = new SwappablePanelType();

    private SwappablePanelType() {
        super("swappable_panel_type", 3900);
    }

    public SwappablePanelKind[] getPanelTypes() {
        return SwappablePanelKind.values();
    }

    @Override
    protected void configureValue(final EnumValueDescriptor object) {
        ((SwappablePanelKind) object.getValue()).configure(object);
    }

    @Override
    public com.drarovan.ramona.core.EnumValue[] getValues() {
        return getPanelTypes();
    }
}
