/*
 * An empty class that declares no fields, constructors beyond default, or methods.
 */
package unnamed;

public class FieldReadExpression {
}
