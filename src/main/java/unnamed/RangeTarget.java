package unnamed;

// A numeric value that a slider or range field edits.
public interface RangeTarget extends NumberTarget {
}
