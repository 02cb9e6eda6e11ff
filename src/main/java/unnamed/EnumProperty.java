package unnamed;

/**
 * A property whose value is one of the values of an enum type.
 */
public class EnumProperty extends PropertyDefinition {
    private final EnumType enumType;

    public EnumProperty(String name, int id, AbstractSetting owner, EnumType enumType, Object defaultValue, int flags) {
        super(name, id, owner, defaultValue, flags);
        this.enumType = enumType;
    }

    public EnumType getEnumType() {
        return enumType;
    }
}
