/*
 * A class with no members of its own and no declared supertype.
 */
package unnamed;

public class LongGreaterThanExpression {
}
