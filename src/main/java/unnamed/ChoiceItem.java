/*
 * A marker interface with no members, so implementing it requires no method.
 */
package unnamed;

public interface ChoiceItem {
}
