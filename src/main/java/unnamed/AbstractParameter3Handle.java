/*
 * Adds nothing to AbstractParameter3; it declares no members of its own.
 */
package unnamed;

public class AbstractParameter3Handle extends AbstractParameter3 {
}
