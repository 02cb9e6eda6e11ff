package unnamed;

/**
 * Base of the enum types whose values configure themselves from their descriptor.
 */
public abstract class EnumObjectClass extends EnumType {
    protected EnumObjectClass(String name, int id) {
        super(name, id);
    }

    @Override
    public com.drarovan.ramona.core.EnumValue[] getValues() {
        return new com.drarovan.ramona.core.EnumValue[0];
    }

    @Override
    protected void bindValue(EnumSetting setting) {
        configureValue((EnumValueDescriptor) setting);
    }

    protected void configureValue(EnumValueDescriptor descriptor) {
    }
}
