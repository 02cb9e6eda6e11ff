/*
 * An empty class with no declared members; instances carry no state.
 */
package unnamed;

public class FloatMultiplyExpression {
}
