/*
 * An empty class: only the default constructor, no state or methods.
 */
package unnamed;

public class FieldWriteExpression {
}
