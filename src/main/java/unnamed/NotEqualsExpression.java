/*
 * An empty class with no fields or methods and no supertype besides Object.
 */
package unnamed;

public class NotEqualsExpression {
}
