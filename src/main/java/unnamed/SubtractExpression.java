/*
 * Declares a public class with no fields and no methods; it carries no state.
 */
package unnamed;

public class SubtractExpression {
}
