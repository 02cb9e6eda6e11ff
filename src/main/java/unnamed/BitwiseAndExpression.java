/*
 * Empty class with no fields, no methods and no supertype beyond Object.
 */
package unnamed;

public class BitwiseAndExpression {
}
