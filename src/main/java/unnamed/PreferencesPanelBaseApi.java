/*
 * An interface without members, so implementers gain nothing to implement.
 */
package unnamed;

public interface PreferencesPanelBaseApi {
}
