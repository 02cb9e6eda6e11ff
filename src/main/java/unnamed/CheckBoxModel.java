package unnamed;

/** A check box as a form's control: it keeps whether it is checked and tells its value listener of each click. */
public class CheckBoxModel extends ControlModel {
    private boolean checked;
    private ChangeListener valueListener;

    protected CheckBoxModel() {
    }

    public static CheckBoxModel create() {
        return new CheckBoxModel();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** What hears each click: an {@link Event} with the new value (a Boolean). */
    public void setValueListener(ChangeListener valueListener) {
        this.valueListener = valueListener;
    }

    public void click() {
        checked = !checked;
        if (valueListener != null) {
            valueListener.eventOccurred(new Event(this, checked));
        }
    }
}
