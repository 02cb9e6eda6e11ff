package unnamed;

// A numeric value that a number field edits.
public interface NumberTarget extends com.drarovan.ramona.core.ValueTarget {
}
