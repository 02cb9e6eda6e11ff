/*
 * Declares no members of its own; it only extends Tagged.
 */
package unnamed;

public interface SamplerZoneTag extends Tagged {
}
