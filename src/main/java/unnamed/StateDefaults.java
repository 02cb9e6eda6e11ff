/*
 * An empty interface: it declares no methods, so implementing requires nothing.
 */
package unnamed;

public interface StateDefaults {
}
