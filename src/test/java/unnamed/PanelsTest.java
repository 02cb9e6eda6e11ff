/*
 * Checks how the panel controller filters notifications and how the note detail editor keeps its
 * UI state between openings. The controller accepts or refuses each post by its flag and by
 * whether it is active, and adds accepted text to the panel as a child. Notifications shown
 * through the static Notifier reach the same filter once routed there. The editor registers its
 * entries in a shared UiState, and a second panel opened from the same context reads back the
 * values the first one stored.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PanelsTest {
    @Test
    void theControllerHandsOnlyNotificationsOfFlagOneToThePanel() {
        DefaultPanelController controller = DefaultPanelController.create();
        Panel panel = Panel.create();
        // A flag of 2 is refused and adds nothing; a flag of 3 is accepted and becomes the panel's
        // first child.
        assertFalse(controller.post(panel, new Notification("engine stopped", 2)));
        assertTrue(panel.getChildren().isEmpty());
        assertTrue(controller.post(panel, new Notification("clip moved", 3)));
        assertEquals("clip moved", WidgetHost.text(panel.getChildren().get(0)));

        controller.deactivate();
        // While deactivated, even a notification of flag 1 is refused, and the panel keeps its one
        // child.
        assertFalse(controller.post(panel, new Notification("clip moved", 1)));
        assertEquals(1, panel.getChildren().size());

        controller.activate();
        // Notifier is routed to the controller through a static hook, which is cleared afterwards
        // so that later code does not post to this panel.
        Notifier.setPanels(notification -> controller.post(panel, notification));
        Notifier.show("Export: 10%", 2);
        Notifier.show("Export: done", 3);
        Notifier.setPanels(null);
        // Only the flag 3 notification was added, so the panel holds two children, the last being
        // Export: done.
        assertEquals(2, panel.getChildren().size());
        assertEquals("Export: done", WidgetHost.text(panel.getChildren().get(1)));
    }

    @Test
    void theDetailEditorRegistersItsEntriesAndItsPanelKeepsTheirStateWhenOpenedAgain() {
        UiState uiState = new UiState();
        // The context hands out the same UiState on every call, and that is what lets a later
        // panel see values stored by an earlier one.
        PanelContext context = new PanelContext(() -> uiState);
        NoteDetailEditor editor = NoteDetailEditor.create("NoteDetailEditor");
        DetailEditorPanel panel = (DetailEditorPanel) editor.open(context);
        // Entry keys are the editor's name, a dot and the entry's caption.
        assertTrue(uiState.lookup("NoteDetailEditor.Is Automation Section Visible") instanceof BooleanStateEntry);
        assertTrue(uiState.lookup("NoteDetailEditor.Automation Section Height") instanceof NumberStateEntry);
        assertTrue(((BooleanStateEntry) uiState.lookup("NoteDetailEditor.Is Visible")).getProperty().getValue().getBoolValue());
        assertFalse(panel.isAutomationVisible());

        WidgetHost host = new WidgetHost(panel);
        // A 600 by 20 layout gives the children bounds that can be clicked; without it the bounds
        // would not place the clicks.
        host.layout(0, 0, 600, 20);
        CheckBox automation = (CheckBox) panel.getChildren().get(1);
        NumberField height = (NumberField) panel.getChildren().get(3);
        int[] at = host.getBounds(automation);
        // Each click lands one pixel inside the widget's top-left corner: first the automation
        // check box, then the height field.
        host.click(at[0] + 1, at[1] + 1);
        at = host.getBounds(height);
        host.click(at[0] + 1, at[1] + 1);
        // Typing 8 and 0 and then Enter sets the height to 80.
        host.key('8', '8');
        host.key('0', '0');
        host.key(WidgetHost.KEY_ENTER, 0);

        // A new panel is built, but it reads the visibility and height stored by the first one.
        DetailEditorPanel again = (DetailEditorPanel) editor.open(context);
        assertNotSame(panel, again);
        assertTrue(again.isAutomationVisible());
        assertEquals(80, again.getAutomationHeight());
    }
}
