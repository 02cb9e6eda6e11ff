/*
 * Declares no methods; implementing types take on only this type.
 */
package unnamed;

public interface ClipSettingsBase {
}
