/*
 * A class with no fields or methods beyond the implicit default constructor.
 */
package unnamed;

public class PowerExpression {
}
