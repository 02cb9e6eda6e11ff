/*
 * Declares no members and extends nothing, so it offers only Object's methods.
 */
package unnamed;

public class BitwiseXorExpression {
}
