/*
 * An empty class with no members besides the implicit default constructor.
 */
package unnamed;

public class FloatEqualsExpression {
}
