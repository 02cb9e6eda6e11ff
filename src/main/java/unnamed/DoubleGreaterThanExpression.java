/*
 * An empty class: it declares no fields, methods, constructors or supertype.
 */
package unnamed;

public class DoubleGreaterThanExpression {
}
