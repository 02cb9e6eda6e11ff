/*
 * An empty class with no members, adding only a type name.
 */
package unnamed;

public class FloatToIntegerExpression {
}
