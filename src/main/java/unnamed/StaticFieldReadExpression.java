/*
 * A class with no members of its own beyond Object's.
 */
package unnamed;

public class StaticFieldReadExpression {
}
