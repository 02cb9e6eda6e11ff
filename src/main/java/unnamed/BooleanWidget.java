package unnamed;

import java.util.function.Consumer;

// A check box with a label.
public class BooleanWidget extends ContentNode {
    private boolean checked;
    private Consumer<Boolean> onChange;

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

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    /** Turns the check over and tells the change listener. */
    public void click() {
        checked = !checked;
        if (onChange != null) {
            onChange.accept(checked);
        }
    }

    public void setOnChange(Consumer<Boolean> onChange) {
        this.onChange = onChange;
    }
}
