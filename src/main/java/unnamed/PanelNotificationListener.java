package unnamed;

/** Hears the notifications a panel controller lets through: those of a property, and those to a panel. */
public interface PanelNotificationListener {
    void onPropertyNotification(ObservedProperty property, Notification notification);

    void onPanelNotification(Panel panel, Notification notification);
}
