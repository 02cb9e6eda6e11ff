/*
 * Drives SettingsPanel forms built from integer, double and boolean settings. The first test
 * checks the rows and the title, then types into a field and clicks a check box through a laid-out
 * WidgetHost. The second checks that a value outside a setting's range is held at the nearer end,
 * both in the form and in the setting.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.extension.settings.BooleanSetting;
import com.drarovan.extension.settings.DoubleSetting;
import com.drarovan.extension.settings.IntegerSetting;

class SettingsPanelTest {
    @Test
    void theFormShowsARowPerSettingAndAnIntegerTypedPastItsMaxIsHeldAtItsMax() {
        IntegerSetting bars = new IntegerSetting("bars", 1, 0, 4);
        DoubleSetting volume = new DoubleSetting("volume", 0.5, 0, 1);
        BooleanSetting accent = new BooleanSetting("accent", true);
        SettingsPanel panel = SettingsPanel.create("click", List.of(bars, volume, accent));
        // The content is a Box with one row per setting, in the order of the list.
        Box rows = (Box) panel.getContent();
        assertEquals(3, rows.getChildren().size());
        // The title is the panel's first child and reads the given prefix with .title appended.
        assertEquals("click.title", WidgetHost.text(panel.getChildren().get(0)));

        WidgetHost host = new WidgetHost(panel);
        host.layout(0, 0, 400, 200);
        // Each row is a Box whose third child is the setting's editor.
        NumberFieldModel field = (NumberFieldModel) ((Box) rows.getChildren().get(0)).getChildren().get(2);
        assertEquals("1", WidgetHost.text(field));
        int[] at = host.getBounds(field);
        host.click(at[0] + 1, at[1] + 1);
        // Typing 9 and pressing Enter gives a number above the 0 to 4 range of bars, so the
        // setting is held at 4.
        host.key('9', '9');
        host.key(WidgetHost.KEY_ENTER, 0);
        assertEquals(4, bars.getValue());

        // The third row belongs to accent, which starts true, so one click turns it off.
        CheckBoxModel box = (CheckBoxModel) ((Box) rows.getChildren().get(2)).getChildren().get(2);
        at = host.getBounds(box);
        host.click(at[0] + 1, at[1] + 1);
        assertFalse(accent.getValue());
    }

    @Test
    void aSettingMadeOutsideItsRangeIsShownInTheFormAndHeldAtTheNearerEnd() {
        // The starting value 2 lies above the range 0 to 1, so both the field and the setting read
        // 1; setting -1 later is held at 0 in the same way.
        DoubleSetting volume = new DoubleSetting("volume", 2, 0, 1);
        SettingsPanel panel = SettingsPanel.create("click", List.of(volume));
        NumberFieldModel field = (NumberFieldModel) ((Box) ((Box) panel.getContent()).getChildren().get(0)).getChildren().get(2);
        assertEquals("1", WidgetHost.text(field));
        assertEquals(1.0, volume.getValue());
        volume.setValue(-1.0);
        assertEquals(0.0, volume.getValue());
    }
}
