/*
 * A FloatParamHost under another name, adding no methods of its own.
 */
package unnamed;

public interface UiComponent extends FloatParamHost {
}
