package unnamed;

// A boolean value that can be read.
public interface BooleanValue {
    boolean getBoolValue();

    /** The opposite of this value, read when read. */
    default BooleanValue negated() {
        return () -> !getBoolValue();
    }

    /** Sets the value; only the values that keep their value can be set. */
    default void setBoolValue(boolean value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is read only");
    }
}
