/*
 * An empty interface: implementing it adds the type and no methods.
 */
package unnamed;

public interface CommandSource {
}
