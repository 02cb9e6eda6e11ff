/*
 * An enum of check statuses that has a single constant, ALL_GOOD.
 */
package unnamed;

public enum CheckStatus {
    ALL_GOOD;
}
