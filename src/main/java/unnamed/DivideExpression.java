/*
 * An empty class with no members, fields or declared supertype.
 */
package unnamed;

public class DivideExpression {
}
