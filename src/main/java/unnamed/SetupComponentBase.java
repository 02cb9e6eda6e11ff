/*
 * A base class whose completeSetup step does nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class SetupComponentBase {
    protected void completeSetup() {
    }
}
