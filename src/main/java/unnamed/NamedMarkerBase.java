/*
 * An interface that declares no methods, adding only a type name.
 */
package unnamed;

public interface NamedMarkerBase {
}
