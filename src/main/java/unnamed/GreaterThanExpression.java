/*
 * Has no fields or methods, only the default constructor Java supplies.
 */
package unnamed;

public class GreaterThanExpression {
}
