/*
 * Declares no methods, so implementing it places no obligations on a class.
 */
package unnamed;

public interface PreferencesPanelApi {
}
