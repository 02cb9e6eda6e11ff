package unnamed;

/** A UI-description node that shows a value of the document. */
public abstract class ValueNodeSource extends UiNode {
    private final ValueSource value;

    protected ValueNodeSource(ValueSource value) {
        this.value = value;
    }

    public ValueSource getValue() {
        return value;
    }
}
