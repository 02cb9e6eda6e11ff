package unnamed;

/**
 * A property whose value is one of the values of an enum type.
 */
public class EnumProperty extends PropertyDefinition {
    public EnumProperty(String name, int id, AbstractSetting owner, EnumType enumType, Object defaultValue, int flags) {
        super(name, id, owner, defaultValue, flags);
    }
}
