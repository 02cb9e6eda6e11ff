package unnamed;

// A field with a numeric range.
public interface RangedField extends ComponentField {
    ValueRange getRange();
}
