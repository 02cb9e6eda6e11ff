package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.DocumentHost;

import org.junit.jupiter.api.Test;

class MixerInWindowTest {
    @Test
    void aClickAlongTheFaderSetsTheVolumeAndANameEditorClickedTakesTheKeys() {
        final FloatDocument document = new FloatDocument();
        final Track track = document.addTrack(new Track("Bass", 0x4444cc));
        final MixerPanel mixer = MixerPanel.create(new DocumentHost(document, 1));
        mixer.update(600, 400);
        final WidgetHost host = new WidgetHost(mixer);
        host.layout(0, 0, 600, 400);

        final int[] fader = host.getBounds(mixer.getStrip().getFaderView());
        assertTrue(host.click(fader[0] + fader[2] / 4, fader[1] + 1));
        assertEquals(0.5, track.getVolume().get(), 2.0 / fader[2]);

        final NameEditor editor = NameEditor.create(new TextLabel("kick"));
        final String[] entered = new String[1];
        editor.getListenable().addListener(event -> entered[0] = ((NameEvent) event).getName());
        final WidgetHost dialog = new WidgetHost(BoxPanel.columnOf(0, editor));
        dialog.layout(0, 0, 200, 100);
        final int[] at = dialog.getBounds(editor);
        assertTrue(dialog.click(at[0] + 1, at[1] + 1));
        dialog.key('s', 's');
        dialog.key('n', 'n');
        dialog.key(WidgetHost.KEY_BACKSPACE, 0);
        dialog.key(WidgetHost.KEY_ENTER, 0);
        assertEquals("s", entered[0]);
    }
}
