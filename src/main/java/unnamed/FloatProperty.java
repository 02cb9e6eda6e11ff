package unnamed;

public class FloatProperty extends PropertyDefinition {
    public FloatProperty(String name, int id, AbstractSetting owner, float defaultValue, int flags, Float min, Float max) {
        super(name, id, owner, Float.valueOf(defaultValue), flags);
    }
}
