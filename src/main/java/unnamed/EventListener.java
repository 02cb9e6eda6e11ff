/*
 * ChangeListener subtype that declares no methods of its own.
 */
package unnamed;

public interface EventListener extends ChangeListener {
}
