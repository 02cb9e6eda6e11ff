package unnamed;

// A label showing a text, or a value of the document (shown as it is when painted).
public class ValueLabel extends Label {
    public static ValueLabel create(String text) {
        ValueLabel label = new ValueLabel();
        label.setValue(text);
        return label;
    }

    public static ValueLabel createBound(ObservableValue value) {
        ValueLabel label = new ValueLabel();
        // The property name "value" must match the one getCaption reads.
        ContentNode.bind(new com.drarovan.ramona.core.Binding(label, "value"), value);
        return label;
    }

    @Override
    public Object getCaption() {
        return getBoundValue("value", super.getCaption());
    }
}
