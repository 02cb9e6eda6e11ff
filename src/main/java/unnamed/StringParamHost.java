/*
 * Adds nothing to BooleanParamHost, so implementers owe only its methods.
 */
package unnamed;

public interface StringParamHost extends BooleanParamHost {
}
