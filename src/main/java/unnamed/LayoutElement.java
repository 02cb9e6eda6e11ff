/*
 * An interface that extends FloatParamHost and declares no members of its own.
 */
package unnamed;

public interface LayoutElement extends FloatParamHost {
}
