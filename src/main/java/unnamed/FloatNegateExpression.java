/*
 * An empty class declaring nothing beyond its name and default constructor.
 */
package unnamed;

public class FloatNegateExpression {
}
