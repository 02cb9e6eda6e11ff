/*
 * An AbstractParameter2 subclass adding no fields or methods of its own.
 */
package unnamed;

public class ParameterCopy extends AbstractParameter2 {
}
