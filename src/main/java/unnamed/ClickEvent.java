/*
 * Declares no methods; a type implementing it gains only this type.
 */
package unnamed;

public interface ClickEvent {
}
