package unnamed;

// The value that a value control edits.
public interface ControlTarget extends NumberTarget {
}
