package unnamed;

// Where a parameter comes from (the device or object that owns it).
public interface ParameterSource {
}
