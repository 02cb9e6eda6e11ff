package unnamed;

// A small label in a frame: a version or a format of a device.
public class Badge extends SettingsWidget {
    public static Badge create(String text) {
        Badge badge = new Badge();
        badge.setText(text);
        return badge;
    }

    public void setSize(double size) {
        put("size", size);
    }
}
