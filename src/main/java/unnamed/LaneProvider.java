/*
 * A FloatParamHost under its own name; it declares no further methods.
 */
package unnamed;

public interface LaneProvider extends FloatParamHost {
}
