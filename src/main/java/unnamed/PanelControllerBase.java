package unnamed;

/**
 * Base of the controllers that route notifications to panels: while active, each notification it accepts is
 * handed on to the controller as listener (a {@link PanelNotificationListener}); the others go no further.
 */
public abstract class PanelControllerBase {
    private boolean initialized;
    private boolean active;

    protected void initializeBase() {
        initialized = true;
        active = false;
    }

    /** Starts inactive, until activated. */
    protected void setupDefaults() {
        active = false;
    }

    public void activate() {
        assert Assertions.check(initialized);
        active = true;
    }

    public void deactivate() {
        active = false;
    }

    public boolean isActive() {
        return active;
    }

    protected abstract boolean acceptsNotification(Notification notification);

    /** Hands the notification for the panel on, when this controller is active and accepts it; returns whether it did. */
    public boolean post(Panel panel, Notification notification) {
        if (!active || !acceptsNotification(notification) || !(this instanceof PanelNotificationListener)) {
            return false;
        }
        ((PanelNotificationListener) this).onPanelNotification(panel, notification);
        return true;
    }

    /** Hands the notification of the property on, when this controller is active and accepts it; returns whether it did. */
    public boolean post(ObservedProperty property, Notification notification) {
        if (!active || !acceptsNotification(notification) || !(this instanceof PanelNotificationListener)) {
            return false;
        }
        ((PanelNotificationListener) this).onPropertyNotification(property, notification);
        return true;
    }
}
