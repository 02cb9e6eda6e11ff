/*
 * Marker interface adding no members to DataSource.
 */
package unnamed;

public interface SettingsSource extends DataSource {}
