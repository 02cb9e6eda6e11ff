/*
 * Marker interface adding no members to ModelInterface.
 */
package unnamed;

public interface SettingsMarker extends ModelInterface {}
