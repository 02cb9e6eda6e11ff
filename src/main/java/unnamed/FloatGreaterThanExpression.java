/*
 * An empty class declaring no fields or methods, only its type name.
 */
package unnamed;

public class FloatGreaterThanExpression {
}
