/*
 * Assertions under another name; it adds no members and overrides nothing.
 */
package unnamed;

public class UiAssert extends Assertions {
}
