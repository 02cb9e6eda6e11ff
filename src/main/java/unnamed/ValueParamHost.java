/*
 * Extends StringParamHost and adds no methods, so its contract is StringParamHost's alone.
 */
package unnamed;

public interface ValueParamHost extends StringParamHost {
}
