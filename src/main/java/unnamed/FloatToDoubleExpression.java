/*
 * An empty class; it holds no state and defines no operations.
 */
package unnamed;

public class FloatToDoubleExpression {
}
