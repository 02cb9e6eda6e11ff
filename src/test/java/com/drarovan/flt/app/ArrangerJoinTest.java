/*
 * Runs the whole application on a real display and drives the pointer with xdotool. It writes a
 * silent one-second WAV and keeps the settings file inside the temporary folder. It then builds a
 * document around the WAV and opens the main window. The test checks that a drag in the arranger
 * moves the sample's clip and selects it, and that a menu entry opens the mixer for the clip's
 * track. The finally block closes the display and clears the settings property, whether the checks
 * pass or fail.
 */
package com.drarovan.flt.app;

import static com.drarovan.flt.app.WindowTests.onDisplay;
import static com.drarovan.flt.app.WindowTests.sh;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.windowing_system.Display;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Path;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.Box;
import unnamed.Clip;
import unnamed.MixerPanel;
import unnamed.SettingsRegistry;

class ArrangerJoinTest {
    @Test
    void theArrangerIsShownAtStartTakesADragOfAClipAndTheMixerOpensFromTheMenu(@TempDir Path dir) throws Exception {
        final File wav = dir.resolve("tone.wav").toFile();
        // 48000 frames of 2 bytes each (16-bit mono) make one second of silence at 48 kHz. The
        // stream length of 48000 is counted in frames, not bytes.
        final byte[] silence = new byte[48000 * 2];
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(silence), new AudioFormat(48000, 16, 1, true, false), 48000),
            AudioFileFormat.Type.WAVE, wav);
        // The settings are read from and written to a file in the temporary folder.
        System.setProperty(SettingsRegistry.FILE_PROPERTY, dir.resolve("settings.properties").toString());
        Main.registerSettings(Main.createTypeLibrary()).load();
        // the document as the program starts it: the engine's note clip lies under the sample's clip
        final var document = Main.newDocument(wav);
        Main.setUpEngineParts(document);
        // The sample's clip must be the first clip of the first track, with a duration of 2.
        final Clip clip = document.getTracks().get(0).getClips().get(0);
        assertEquals(2, clip.getDuration());
        // mainWindow is cleared, so the wait loop below only ends once openMainWindow has set a
        // new window.
        Main.mainWindow = null;
        final Display display = Main.openMainWindow();
        try {
            // --sync waits until a visible window named exactly "Float" exists; the first id found
            // is the one used.
            final String id = sh("xdotool", "search", "--sync", "--onlyvisible", "--name", "^Float$").trim().split("\\s+")[0];
            // Polls every 100 ms, with no time limit, until the window, its arranger and the
            // bounds of the menu root can all be read through onDisplay.
            while (Main.mainWindow == null || onDisplay(display, Main.mainWindow::getArranger) == null
                || onDisplay(display, () -> Main.mainWindow.getMenu().getBounds(Main.mainWindow.getMenu().getRoot())) == null) {
                Thread.sleep(100);
            }
            final MainWindow window = Main.mainWindow;
            // The pointer row lies 40 pixels below the menu bar, inside the arranger.
            final int y = MainWindow.MENU_HEIGHT + 40;
            // Presses at x=10, moves through 40 and releases at 58: a drag of 48 pixels, after
            // which the clip's time is expected to be 2.
            sh("xdotool", "mousemove", "--window", id, "10", String.valueOf(y), "mousedown", "1");
            sh("xdotool", "mousemove", "--window", id, "40", String.valueOf(y));
            sh("xdotool", "mousemove", "--window", id, "58", String.valueOf(y), "mouseup", "1");
            // Waits at most 50 × 100 ms = 5 s for the clip to leave time 0.
            for (int i = 0; i < 50 && clip.getTime() == 0; i++) {
                Thread.sleep(100);
            }
            assertEquals(2, clip.getTime());
            assertEquals(clip, Main.getDocument().getSelection());

            final Box menu = (Box) window.getMenu().getRoot();
            // Reads the bounds of the seventh entry in the first menu box, as {x, y, width,
            // height}. The click below goes to the centre of that entry.
            final int[] mixer = onDisplay(display, () -> window.getMenu().getBounds(((Box) menu.getChildren().get(0)).getChildren().get(6)));
            sh("xdotool", "mousemove", "--window", id, String.valueOf(mixer[0] + mixer[2] / 2), String.valueOf(mixer[1] + mixer[3] / 2),
                "click", "1");
            for (int i = 0; i < 50 && onDisplay(display, window::getView) == null; i++) {
                Thread.sleep(100);
            }
            final MixerPanel shown = (MixerPanel) window.getView().getRoot();
            // The mixer now shown must be the strip of the clip's track.
            assertEquals(clip.getTrack(), shown.getStrip().getDocument().getTrack());
        } finally {
            display.close();
            System.clearProperty(SettingsRegistry.FILE_PROPERTY);
        }
    }
}
