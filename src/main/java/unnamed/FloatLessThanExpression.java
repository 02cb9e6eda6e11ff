/*
 * An empty class: no state, no methods, only the default constructor.
 */
package unnamed;

public class FloatLessThanExpression {
}
