/*
 * Adds no members of its own to MarkerSettingsBase.
 */
package unnamed;

public interface MarkerSettingsInterface extends MarkerSettingsBase
{
}
