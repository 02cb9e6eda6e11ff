package unnamed;

// A value held by a field of a serial object.
public abstract class SerialValue {
}
