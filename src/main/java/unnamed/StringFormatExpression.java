/*
 * An empty class: nothing is declared beyond what Object provides.
 */
package unnamed;

public class StringFormatExpression {
}
