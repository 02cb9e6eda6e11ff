package unnamed;

// A field that is on or off.
public interface BooleanField extends ComponentField {
}
