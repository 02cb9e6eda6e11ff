/*
 * Controller that create returns already initialized and active. It accepts only notifications
 * carrying flag 1, ignores property notifications, and passes panel notifications on to the panel
 * itself.
 */
package unnamed;

public class DefaultPanelController extends PanelControllerBase implements PanelNotificationListener {
    public static DefaultPanelController create() {
        final DefaultPanelController controller = new DefaultPanelController();
        // initialize runs before activate, so the base setup and the defaults are in place before
        // the controller becomes active.
        controller.initialize();
        controller.activate();
        assert CoreAsserts.check(controller.isActive());
        return controller;
    }

    @Override
    protected boolean acceptsNotification(final Notification notification) {
        return notification.hasFlag(1);
    }

    protected DefaultPanelController() {
    }

    protected final void initialize() {
        super.initializeBase();
        this.setupDefaults();
    }

    @Override
    public void onPropertyNotification(final ObservedProperty property, final Notification notification) {
    }

    @Override
    public void onPanelNotification(final Panel panel, final Notification notification) {
        panel.handleNotification(notification);
    }
}
