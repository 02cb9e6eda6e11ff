/*
 * An empty class; it adds nothing to Object beyond its type.
 */
package unnamed;

public class FloatDivideExpression {
}
