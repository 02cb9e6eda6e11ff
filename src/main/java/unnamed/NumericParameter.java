package unnamed;

// A parameter with a numeric value.
public interface NumericParameter {
    DoubleValueModel getValueModel();

    // The parameter's range; null when it has none.
    ValueRange getRange();

    TextSource getTooltip();

    // The value the parameter's field, slider or range control edits.
    com.drarovan.ramona.core.ValueTarget getTarget();

    // Sets the value while it is being edited, kept within the range.
    default void setValue(double value) {
        ValueRange range = getRange();
        getValueModel().set(range != null ? range.clamp(value) : value);
    }

    // Sets the value an edit ends with.
    default void commitValue(double value) {
        setValue(value);
    }
}
