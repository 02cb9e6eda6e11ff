package unnamed;

import java.util.function.Consumer;

// A check box with a label.
public class BooleanWidget extends ContentNode {
    private boolean checked;
    private Consumer<Boolean> onChange;
    private ObservableBooleanValue value;

    public static BooleanWidget create(String label) {
        BooleanWidget widget = new BooleanWidget();
        widget.setText(label);
        return widget;
    }

    public static BooleanWidget create(String label, boolean checked) {
        BooleanWidget widget = create(label);
        widget.checked = checked;
        return widget;
    }

    // A check box showing and setting the given value.
    public static BooleanWidget create(String label, ObservableBooleanValue value) {
        BooleanWidget widget = create(label, value.getBoolValue());
        widget.value = value;
        return widget;
    }

    // Checks or unchecks the box: the value it is made for, and whoever listens, hear of it.
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (value != null) {
            value.setBoolValue(checked);
        }
        if (onChange != null) {
            onChange.accept(checked);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /** Turns the check over and tells the change listener. */
    public void click() {
        setChecked(!checked);
    }

    public void setOnChange(Consumer<Boolean> onChange) {
        this.onChange = onChange;
    }
}
