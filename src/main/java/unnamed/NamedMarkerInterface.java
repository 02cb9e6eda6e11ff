/*
 * Adds no members of its own to NamedMarkerBase.
 */
package unnamed;

public interface NamedMarkerInterface extends NamedMarkerBase
{
}
