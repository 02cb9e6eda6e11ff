/*
 * ParamHost subtype declaring nothing more; BaseWidget overloads its accessors on it.
 */
package unnamed;

public interface BooleanParamHost extends ParamHost {
}
