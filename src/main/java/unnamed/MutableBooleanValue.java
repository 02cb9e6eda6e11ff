package unnamed;

// A boolean value that can be set.
public class MutableBooleanValue extends BoolValue {
    public MutableBooleanValue(boolean value) {
        super(value);
    }
}
