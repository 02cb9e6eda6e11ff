/*
 * A marker interface with no members.
 */
package unnamed;

/**
 * Declares no methods; implementing it adds nothing to a class.
 */
public interface ActionSource {
}
