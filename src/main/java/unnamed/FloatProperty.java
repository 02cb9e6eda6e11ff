package unnamed;

public class FloatProperty extends PropertyDefinition {
    private final Float min;
    private final Float max;

    public FloatProperty(String name, int id, AbstractSetting owner, float defaultValue, int flags, Float min, Float max) {
        super(name, id, owner, Float.valueOf(defaultValue), flags);
        this.min = min;
        this.max = max;
    }
}
