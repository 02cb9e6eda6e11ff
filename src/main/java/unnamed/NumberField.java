package unnamed;

import com.drarovan.ramona.core.Binding;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A field that shows and edits a number of a target, within a range, through a formatter. */
public class NumberField extends ContentNode {
    private final List<ChangeListener> fieldListeners = new ArrayList<>();
    private NumberTarget target;
    private double value;
    private double minimum;
    private double maximum = 1.0;
    private double stepSize;
    private boolean bipolar;
    private boolean editable;
    private boolean dragEnabled;
    private boolean compact;
    private boolean showLabel = true;
    private ValueFormatter formatter;
    private ChangeListener resetHandler;
    private Consumer<NumberField> changeListener;
    private Consumer<NumberField> commitListener;

    protected NumberField() {
    }

    public static NumberField create() {
        return new NumberField();
    }

    public static NumberField createEmpty() {
        return create();
    }

    public static NumberField create(NumberTarget target) {
        NumberField field = create();
        field.setTarget(target);
        return field;
    }

    public static NumberField createFor(NumberTarget target) {
        return create(target);
    }

    public static NumberField createLinked(NumberTarget target) {
        return create(target);
    }

    public void setTarget(NumberTarget target) {
        this.target = target;
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
    }

    public void setStepSize(double stepSize) {
        this.stepSize = stepSize;
    }

    /** Whether the range runs out from its middle. */
    public void setBipolar(boolean bipolar) {
        this.bipolar = bipolar;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public void setCompact() {
        setCompact(true);
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    public void setFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** What runs when the value is reset to its default. */
    public void setResetHandler(ChangeListener resetHandler) {
        this.resetHandler = resetHandler;
    }

    /** The number the field shows. */
    public double getValue() {
        return value;
    }

    /** The text the field shows: its target's number, else its own, through its formatter. */
    public String getValueText() {
        double shown = target != null && target.getValue() instanceof Number ? ((Number) target.getValue()).doubleValue() : value;
        return formatter != null ? formatter.format(shown) : ValueText.of(shown);
    }

    /** The number of a typed text, read in the unit the field shows (through its formatter). */
    public double parse(String text) {
        return formatter != null ? formatter.parse(text) : Double.parseDouble(text.trim());
    }

    /** Ends an edit with the given number: the target (which keeps its own bounds) takes it, the commit listener hears it. */
    public void enter(double entered) {
        value = entered;
        if (target != null) {
            target.setValue(entered);
        }
        if (commitListener != null) {
            commitListener.accept(this);
        }
    }

    /** What hears each change of the value while it is edited: it is given the field. */
    public void setChangeListener(Consumer<NumberField> changeListener) {
        this.changeListener = changeListener;
    }

    /** What hears the value when an edit is done: it is given the field. */
    public void setCommitListener(Consumer<NumberField> commitListener) {
        this.commitListener = commitListener;
    }

    public void addFieldListener(ChangeListener listener) {
        fieldListeners.add(listener);
    }

    public Binding getValueSlot() {
        return new Binding(this, "value");
    }

    /** Binds the value slot to the given target. */
    public void bindValue(Binding slot, Object target) {
        bind(slot, target);
    }

    /** An edit of the field (typed or dragged): kept within its range, the value goes to the target and the change listener. */
    public void edit(double number) {
        value = Math.max(minimum, Math.min(maximum, number));
        if (target != null) {
            target.setValue(value);
        }
        if (changeListener != null) {
            changeListener.accept(this);
        }
    }
}
