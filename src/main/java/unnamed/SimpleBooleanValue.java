package unnamed;

/** A boolean value that keeps its value itself. */
public class SimpleBooleanValue extends BoolValue {
    public SimpleBooleanValue(boolean value) {
        super(value);
    }
}
