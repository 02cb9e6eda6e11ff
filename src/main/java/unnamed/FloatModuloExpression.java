/*
 * An empty class that adds no fields or behaviour to Object.
 */
package unnamed;

public class FloatModuloExpression {
}
