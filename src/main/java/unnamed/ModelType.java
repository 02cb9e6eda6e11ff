/*
 * Declares no methods, so every class may implement it freely.
 */
package unnamed;

public interface ModelType {
}
