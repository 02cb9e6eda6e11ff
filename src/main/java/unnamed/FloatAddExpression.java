/*
 * An empty class holding no state and declaring no methods of its own.
 */
package unnamed;

public class FloatAddExpression {
}
