/*
 * Stores the BindingSource given at construction and ignores every notification that onEvent
 * receives.
 */
package unnamed;

class ItemBinding extends com.drarovan.ramona.core.BindingBase {
    final BindingSource source;

    ItemBinding(final BindingSource source) {
        super();
        this.source = source;
    }

    @Override
    protected void onEvent(final com.drarovan.ramona.core.Notification notification) {
    }
}
