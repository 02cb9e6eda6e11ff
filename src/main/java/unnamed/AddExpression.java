/*
 * An empty class that adds no state or behaviour.
 */
package unnamed;

/**
 * Has no members, only the default constructor.
 */
public class AddExpression {
}
