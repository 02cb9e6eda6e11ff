package unnamed;

// A boolean value that can be set.
public class MutableBooleanValue implements BooleanValue {
    private volatile boolean value;

    public MutableBooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public boolean getBoolValue() {
        return value;
    }

    public void setBoolValue(boolean value) {
        this.value = value;
    }
}
