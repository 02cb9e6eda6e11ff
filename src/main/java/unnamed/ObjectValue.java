package unnamed;

// A field value that is an object of the property tree.
public class ObjectValue extends SerialValue {
    private final SerialObject object;

    public ObjectValue(SerialObject object) {
        this.object = object;
    }

    public SerialObject getObject() {
        return object;
    }
}
