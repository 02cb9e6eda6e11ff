/*
 * A class with no members, so it behaves only as Object.
 */
package unnamed;

public class ToStringExpression {
}
