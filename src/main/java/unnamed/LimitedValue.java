package unnamed;

// A value with a limit.
public interface LimitedValue extends ValueSource {
}
