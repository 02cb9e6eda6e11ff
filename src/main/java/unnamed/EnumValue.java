package unnamed;

// A value of an enum that is stored as its index.
public interface EnumValue {
    int getIndex();
}
