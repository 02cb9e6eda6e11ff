package unnamed;

// A field that takes one of a set of values.
public interface EnumField extends ComponentField {
    EnumValues getEnumValues();
}
