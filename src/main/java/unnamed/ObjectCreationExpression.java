/*
 * Empty class that declares no fields, methods or constructors itself.
 */
package unnamed;

public class ObjectCreationExpression {
}
