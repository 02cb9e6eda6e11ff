package unnamed;

// The note-repeat rate a field or control edits: a number kept between its minimum and maximum
// (0 is off, positive values are multiples, negative values divisions), with a default it can be reset to.
// Its listeners hear each change as a ValueChangeEvent. A change while editing (apply/set) and a final
// choice (select/commit) both store the value; the final choice also ends an edit in progress.
public class NoteRepeatModel implements NumberTarget, ControlTarget, ObservableValue {
    private final double minimum;
    private final double maximum;
    private final double defaultValue;
    private final boolean resettable;
    private final TextSource tooltip;
    private final ChangeDispatcher listeners = new ChangeDispatcher();
    private double value;
    private int editDepth;

    public NoteRepeatModel(double minimum, double maximum, double defaultValue, boolean resettable, TextSource tooltip) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.defaultValue = defaultValue;
        this.resettable = resettable;
        this.tooltip = tooltip;
        this.value = clamp(defaultValue);
    }

    public com.drarovan.ramona.core.ValueTarget getTarget() {
        return this;
    }

    public ObservableValue getValueProperty() {
        return this;
    }

    public double getMinimum() {
        return minimum;
    }

    public double getMaximum() {
        return maximum;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    public boolean isResettable() {
        return resettable;
    }

    public boolean hasDefaultValue() {
        return resettable;
    }

    public TextSource getTooltip() {
        return tooltip;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        setValue(((Number) newValue).doubleValue());
    }

    public void setValue(double newValue) {
        double old = value;
        value = clamp(newValue);
        if (value != old) {
            listeners.fireValueChanged(this, value, old);
        }
    }

    public void applyValue(double newValue) {
        setValue(newValue);
    }

    public void applyValue(Object newValue) {
        setValue(newValue);
    }

    public void commitValue(double newValue) {
        setValue(newValue);
        editDepth = 0;
    }

    public void commitValue(Object newValue) {
        commitValue(((Number) newValue).doubleValue());
    }

    public void selectValue(double newValue) {
        commitValue(newValue);
    }

    public void selectValue(Object newValue) {
        commitValue(newValue);
    }

    // Moves the value by a number of steps (a drag or a turn of the wheel).
    public void adjustValue(int steps) {
        setValue(value + steps);
    }

    public void resetValue() {
        commitValue(defaultValue);
    }

    // An edit (a drag) starts; "undoable" says whether it is to be one undo step (this model keeps no history).
    public void beginEdit(boolean undoable) {
        editDepth++;
    }

    public void endEdit(boolean undoable) {
        if (editDepth > 0) {
            editDepth--;
        }
    }

    public boolean isEditing() {
        return editDepth > 0;
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }

    private double clamp(double v) {
        return Math.max(minimum, Math.min(maximum, v));
    }
}
