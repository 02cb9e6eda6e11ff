/*
 * Holds the icon, style and action set on a text button; the style is kept here and also handed to
 * the base element for drawing, and click fires the stored action.
 */
package unnamed;

/** A button with a text and an icon; clicking it (while enabled) runs its action. */
public class IconButton extends ViewElement {
    private IconSpec icon;
    private ButtonStyle buttonStyle;
    private Runnable action;

    protected IconButton() {
    }

    public static IconButton withText(String text) {
        IconButton button = new IconButton();
        button.setText(text);
        return button;
    }

    public IconSpec getIcon() {
        return icon;
    }

    public void setIcon(IconSpec icon) {
        this.icon = icon;
    }

    public ButtonStyle getButtonStyle() {
        return buttonStyle;
    }

    public void setButtonStyle(ButtonStyle buttonStyle) {
        this.buttonStyle = buttonStyle;
        setStyle(buttonStyle);
    }

    public void setAction(Runnable action) {
        this.action = action;
    }

    public void click() {
        // A null action is skipped as well, so calling click before setAction does nothing.
        if (isEnabled() && action != null) {
            action.run();
        }
    }
}
