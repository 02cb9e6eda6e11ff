package unnamed;

import com.drarovan.base.geom.Orientation;

/** A row of widgets side by side. */
public class Panel extends Box {
    protected Panel() {
        super(Orientation.HORIZONTAL, 0);
    }

    public static Panel create() {
        return new Panel();
    }

    /** Shows the notification's message in the panel, after what it shows. */
    public void handleNotification(Notification notification) {
        add(TextLabel.create(notification.getMessage()));
        update();
    }

    public static Panel of(FloatParamHost... children) {
        Panel panel = new Panel();
        for (FloatParamHost child : children) {
            panel.add(child);
        }
        return panel;
    }
}
