package unnamed;

// A button with an icon that runs an action when pressed.
public class PushButton extends SettingsWidget implements Clickable {
    private Runnable action;

    public static PushButton create(String icon) {
        PushButton button = new PushButton();
        button.setIcon(icon);
        return button;
    }

    public void setAction(Runnable action) {
        this.action = action;
    }

    public void click() {
        if (action != null) {
            action.run();
        }
    }
}
