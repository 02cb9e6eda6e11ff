/*
 * An enum with a single constant, COMPARISON_PASSED, and no other state.
 */
package unnamed;

public enum ComparisonResult {
    COMPARISON_PASSED;
}
