/*
 * Adds no members of its own to SettingsMarkerBase.
 */
package unnamed;

public interface SettingsMarkerInterface extends SettingsMarkerBase
{
}
