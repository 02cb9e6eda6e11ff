package unnamed;

// A condition over values of the document, true or false as they are now; a number is true when not 0.
public abstract class Condition extends DerivedValue implements BooleanValue {
    protected Condition(ObservableValue... sources) {
        super(sources);
    }

    public static boolean truth(Object value) {
        if (value instanceof ObservableValue) {
            value = ((ObservableValue) value).getValue();
        }
        return value instanceof Number ? ((Number) value).doubleValue() != 0 : Boolean.TRUE.equals(value);
    }

    protected abstract boolean test();

    @Override
    public Object computeValue() {
        return test();
    }

    @Override
    public boolean getBoolValue() {
        return test();
    }
}
