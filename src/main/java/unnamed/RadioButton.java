package unnamed;

/** A radio button with its text: on when its value is true; clicking it (while enabled) sets the value true. */
public class RadioButton extends ViewElement {
    private final BoolValue value;
    private String text = "";

    protected RadioButton(BoolValue value) {
        this.value = value;
    }

    public static RadioButton create(BoolValue value) {
        return new RadioButton(value);
    }

    public BoolValue getValue() {
        return value;
    }

    public boolean isSelected() {
        return value.getBoolValue();
    }

    public void click() {
        if (isEnabled()) {
            value.setBoolValue(true);
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
