/*
 * Drives a mixer panel and the audio file rename dialog through a widget host with pointer and key
 * events. It checks the track volume and the file name that these events end up setting.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppServices;
import com.drarovan.flt.app.DocumentHost;
import com.drarovan.flt.widget.core.timeline.RenameAudioFileDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MixerInWindowTest {
    /**
     * A click a quarter of the way along the fader's width gives volume 0.5, within a tolerance of
     * 2 divided by the fader width. Typing "-6" and Enter sets the level in decibels: 10^(-6/20) ≈
     * 0.501 as a linear gain.
     */
    @Test
    void aClickAlongTheFaderOrALevelTypedSetsTheVolumeAndTheRenameDialogsNameEditorClickedTakesTheKeys(@TempDir Path dir) throws Exception {
        final FloatDocument document = new FloatDocument();
        final Track track = document.addTrack(new Track("Bass", 0x4444cc));
        final MixerPanel mixer = MixerPanel.create(new DocumentHost(document, 1));
        mixer.update(600, 400);
        final WidgetHost host = new WidgetHost(mixer);
        host.layout(0, 0, 600, 400);

        final int[] fader = host.getBounds(mixer.getStrip().getFaderView());
        assertTrue(host.click(fader[0] + fader[2] / 4, fader[1] + 1));
        assertEquals(0.5, track.getVolume().get(), 2.0 / fader[2]);
        host.key('-', '-');
        host.key('6', '6');
        host.key(WidgetHost.KEY_ENTER, 0);
        assertEquals(Math.pow(10, -6 / 20.0), track.getVolume().get(), 1e-9);

        // the rename dialog's view in the window: its name editor, clicked, takes the keys; Enter renames the file
        final Sample sample = new Sample(Files.write(dir.resolve("kick.wav"), new byte[]{1, 2, 3}).toFile(), new float[0], 48000);
        RenameAudioFileDialog.open(sample, new TextLabel("kick"));
        final RenameAudioFileDialog dialog = (RenameAudioFileDialog) AppServices.getServices().getOpenDialog();
        final WidgetHost view = new WidgetHost(dialog.createView(() -> { }));
        view.layout(0, 0, 400, 200);
        final int[] at = view.getBounds(dialog.getWidgets().get(0));
        // A click inside the name editor makes it take the keys. Typing s, n and Backspace leaves
        // "s", and Enter renames kick.wav to s.wav, keeping the extension.
        assertTrue(view.click(at[0] + 1, at[1] + 1));
        view.key('s', 's');
        view.key('n', 'n');
        view.key(WidgetHost.KEY_BACKSPACE, 0);
        view.key(WidgetHost.KEY_ENTER, 0);
        assertEquals("s.wav", sample.getComplexFile().getFile().getName());
    }
}
