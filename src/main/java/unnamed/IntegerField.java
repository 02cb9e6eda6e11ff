package unnamed;

// A field with an integer range.
public interface IntegerField extends ComponentField {
    IntegerRange getRange();
}
