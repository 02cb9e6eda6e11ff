/*
 * A ChangeListener under another name: implementers receive events through eventOccurred.
 */
package unnamed;

public interface ValueContext extends ChangeListener {
}
