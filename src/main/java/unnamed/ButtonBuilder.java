/*
 * Keeps the action here and passes the description and icon colour to the SettingsWidget base, as
 * its tooltip and its icon_color slot.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

// A button of the zone editor: an icon that runs an action when pressed.
public class ButtonBuilder extends SettingsWidget implements Clickable {
    private Runnable action;

    public static ButtonBuilder create() {
        return new ButtonBuilder();
    }

    public void setAction(Runnable action) {
        this.action = action;
    }

    public void click() {
        // Runs the action only when one is set and enabled isn't Boolean.FALSE; a missing setting
        // counts as enabled.
        if (action != null && !Boolean.FALSE.equals(getSetting("enabled"))) {
            action.run();
        }
    }

    public void setVisible(boolean visible) {
        if (!visible) {
            hide();
        }
    }

    public void setDescription(String description) {
        setTooltip(description);
    }

    public Binding getIconColor() {
        return slot("icon_color");
    }
}
