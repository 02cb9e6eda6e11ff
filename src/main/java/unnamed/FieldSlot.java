package unnamed;

// A field of a serial object, holding its value (null when the field is empty).
public class FieldSlot {
    private SerialValue value;

    public SerialValue getValue() {
        return value;
    }

    /**
     * Null empties the field.
     */
    public void setValue(SerialValue value) {
        this.value = value;
    }
}
