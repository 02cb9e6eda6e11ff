package unnamed;

/** A check box: shows a boolean value and turns it over when clicked (while enabled). */
public class CheckBox extends ViewElement {
    private final BoolValue value;

    protected CheckBox(BoolValue value) {
        this.value = value;
    }

    public static CheckBox create(BoolValue value) {
        return new CheckBox(value);
    }

    public BoolValue getValue() {
        return value;
    }

    public boolean isChecked() {
        return value.getBoolValue();
    }

    public void click() {
        if (isEnabled()) {
            value.setBoolValue(!value.getBoolValue());
        }
    }
}
