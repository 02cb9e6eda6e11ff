/*
 * Keeps one double and notifies on change. set passes the input through the range's clamp, returns
 * early if the result equals the current value, otherwise records it with the owner's change
 * tracker when both exist, stores it and fires an event with the new and old value. The object is
 * its own value model and target, and setValue accepts any Number and routes it through set.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeTracker;
import com.drarovan.ramona.core.ParamModel;

// A number that a document object holds: kept within its range, each change recorded with the change tracker of
// its object (the document's) and told to its listeners.
public class ParamRef extends ListenedValue implements NumericParameter, NumberTarget, DoubleValueModel {
    private final ParamModel owner;
    private final String name;
    private final ValueRange range;
    private double value;

    public ParamRef(ParamModel owner, String name, ValueRange range) {
        this.owner = owner;
        this.name = name;
        this.range = range;
        // Starts at the range default as given; set is not called, so nothing is recorded or
        // fired.
        this.value = range.getDefault();
    }

    public ParamRef(ParamModel owner, String name, double min, double max, double defaultValue) {
        // Example: ParamRef(owner, "x", 0, 1, 0.5) builds a range from 0 to 1 with default 0.5;
        // the other range arguments are always 0, ValueOrigin.MINIMUM and two nulls.
        this(owner, name, new ValueRange(min, max, defaultValue, 0, ValueOrigin.MINIMUM, null, null));
    }

    public String getName() {
        return name;
    }

    public ParamModel getOwner() {
        return owner;
    }

    @Override
    public double get() {
        return value;
    }

    @Override
    public void set(double value) {
        // The input is passed through clamp before the comparison, so two inputs that clamp to the
        // same number count as no change.
        double next = range.clamp(value);
        double old = this.value;
        // Exact double comparison: an equal value records nothing and fires nothing.
        if (next != old) {
            // A null owner or a null tracker skips only the recording; the value still changes and
            // listeners still hear it.
            ChangeTracker tracker = owner != null ? owner.getChangeTracker() : null;
            if (tracker != null) {
                // Recorded before the field is updated; the tracker gets the name, the owner and
                // the new value.
                tracker.record(name, owner, next);
            }
            this.value = next;
            // The source is this object; getValue gives the new value boxed, and old is the
            // previous double.
            listeners.fireValueChanged(this, getValue(), old);
        }
    }

    @Override
    public DoubleValueModel getValueModel() {
        // Returns itself, so writes through the value model reach this object's set.
        return this;
    }

    @Override
    public ValueRange getRange() {
        return range;
    }

    @Override
    public TextSource getTooltip() {
        return null;
    }

    @Override
    public com.drarovan.ramona.core.ValueTarget getTarget() {
        // Also returns itself as the target.
        return this;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /**
     * The argument is cast to Number: a non-Number throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public void setValue(Object value) {
        set(((Number) value).doubleValue());
    }
}
