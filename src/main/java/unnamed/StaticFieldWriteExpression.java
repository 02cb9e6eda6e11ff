/*
 * Declares no fields or methods; instances carry only Object's behaviour.
 */
package unnamed;

public class StaticFieldWriteExpression {
}
