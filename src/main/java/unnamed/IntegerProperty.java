package unnamed;

public class IntegerProperty extends PropertyDefinition {
    private final int min;
    private final int max;

    public IntegerProperty(String name, int id, AbstractSetting owner, int defaultValue, int flags, int min, int max) {
        super(name, id, owner, Integer.valueOf(defaultValue), flags);
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
