/*
 * Builds menu widgets from menu source nodes with UiBuilder.standard(). It checks titles, actions
 * that show a view through a MenuContext, and toggles bound to one shared BoolValue, one of them
 * inverted. Shown records each view or panel editor it is asked to show, so a test can tell which
 * actions ran. The second test covers a disabled action and a builder that has no item for a
 * node's type id.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class UiBuilderTest {
    @Test
    void theMenuNodesGiveTheirWidgetsAndTheActionsOpenViewsAndTheTogglesFlipTheirValue() {
        List<Object> shown = new ArrayList<>();
        MenuContext context = new Shown(shown);
        Label view = Label.create("view");
        BoolValue setting = new BoolValue(false);
        // buildRow returns a Box whose children follow the order of the source nodes.
        Box menu = UiBuilder.standard().buildRow(List.of(new TitleSource("Float"),
            new MenuActionSource("Open", c -> c.showView(view)),
            new MenuToggleSource("On", setting),
            new MenuToggleSource("Off", setting, true)), context);

        MenuTitleModel title = (MenuTitleModel) menu.getChildren().get(0);
        assertEquals("Float", title.getTitleText());
        MenuActionModel open = (MenuActionModel) menu.getChildren().get(1);
        assertEquals("Open", open.getLabel());
        open.click();
        assertEquals(List.of(view), shown);

        MenuToggleModel on = (MenuToggleModel) menu.getChildren().get(2);
        // The third argument true inverts the toggle, so Off reads on while the setting is false.
        MenuToggleModel off = (MenuToggleModel) menu.getChildren().get(3);
        assertFalse(on.isOn());
        assertTrue(off.isOn());
        // Both toggles share one BoolValue. Clicking On sets it true, so the inverted Off then
        // reads off, and clicking Off sets the value back to false.
        on.click();
        assertTrue(setting.getBoolValue());
        assertFalse(off.isOn());
        off.click();
        assertFalse(setting.getBoolValue());
    }

    @Test
    void aDisabledActionDoesNotRunAndANodeOfAnUnknownTypeIdIsRefused() {
        List<Object> shown = new ArrayList<>();
        MenuActionSource node = new MenuActionSource("Open", c -> c.showView("x"));
        // A disabled action ignores its click, so the action never runs and nothing is shown.
        node.setEnabled(false);
        MenuActionModel action = (MenuActionModel) UiBuilder.standard().build(node, new Shown(shown));
        action.click();
        assertTrue(shown.isEmpty());
        // The standard builder maps type id 1922 to a MenuActionItem, while a UiBuilder made with
        // new refuses the same node with IllegalArgumentException.
        assertInstanceOf(MenuActionItem.class, UiBuilder.standard().getItem(1922));
        assertThrows(IllegalArgumentException.class, () -> new UiBuilder().build(node, new Shown(shown)));
    }

    // A context that keeps the views it is asked to show.
    static class Shown implements MenuContext {
        /**
         * The caller's own list, kept as given, so the test reads what was shown without asking
         * this object.
         */
        final List<Object> shown;

        Shown(List<Object> shown) {
            this.shown = shown;
        }

        @Override
        public void showView(Object view) {
            shown.add(view);
        }

        @Override
        public void showPanel(PanelEditor editor) {
            shown.add(editor);
        }
    }
}
