package unnamed;

/** A number property that holds its value itself, starting at its default; a number field can edit it. */
public class NumberProperty implements NumberTarget {
    private final String name;
    private double value;

    public NumberProperty(String name, double defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    public String getName() {
        return name;
    }

    public double getDoubleValue() {
        return value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = ((Number) value).doubleValue();
    }
}
