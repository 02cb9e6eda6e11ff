/*
 * Opens a modal rename dialog on a sample whose file lies in a temporary folder, types a name into
 * its editor and checks what happens on disk and to the sample. A new name renames the file, a
 * taken name is refused with an error notice, and an empty or unchanged name is not confirmed. The
 * open dialog is held by the app services, so each test fetches it from there, and the after-each
 * step cancels any dialog still open so the next test starts with none.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppServices;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.NameEditor;
import unnamed.Notifier;
import unnamed.Sample;
import unnamed.TextLabel;

class RenameAudioFileDialogTest {
    private static Sample sampleIn(final Path dir, final String name) throws Exception {
        // Three bytes make a real file whose size can later show it was left untouched.
        final File file = Files.write(dir.resolve(name), new byte[]{1, 2, 3}).toFile();
        return new Sample(file, new float[0], 48000);
    }

    private static RenameAudioFileDialog openOn(final Sample sample) {
        // open returns nothing; the dialog it opened is fetched from the app services.
        RenameAudioFileDialog.open(sample, new TextLabel("kick"));
        final RenameAudioFileDialog dialog = (RenameAudioFileDialog) AppServices.getServices().getOpenDialog();
        assertTrue(dialog.isModal());
        return dialog;
    }

    @AfterEach
    void closeTheDialog() {
        final Object open = AppServices.getServices().getOpenDialog();
        if (open != null) {
            ((AbstractDialog) open).cancel();
        }
    }

    @Test
    void aNewNameEnteredRenamesTheFileAndTheSampleFollowsIt(@TempDir Path dir) throws Exception {
        final Sample sample = sampleIn(dir, "kick.wav");
        final RenameAudioFileDialog dialog = openOn(sample);
        // The text starts as the label's caption, not the file's name.
        assertEquals("kick", dialog.getText());
        assertEquals("dialogs.rename", dialog.getTitle());

        final NameEditor editor = (NameEditor) dialog.getWidgets().get(0);
        editor.type("kick 2");
        editor.enter();

        assertFalse(dialog.isOpen());
        assertNull(AppServices.getServices().getOpenDialog());
        // Only the base name is typed; the .wav extension is kept.
        assertEquals(dir.resolve("kick 2.wav").toFile(), sample.getComplexFile().getFile());
        assertTrue(Files.exists(dir.resolve("kick 2.wav")));
        assertFalse(Files.exists(dir.resolve("kick.wav")));
    }

    @Test
    void aNameAlreadyTakenIsRefusedWithTheFileKept(@TempDir Path dir) throws Exception {
        final Sample sample = sampleIn(dir, "kick.wav");
        sampleIn(dir, "snare.wav");
        final RenameAudioFileDialog dialog = openOn(sample);
        final NameEditor editor = (NameEditor) dialog.getWidgets().get(0);

        editor.type("snare");
        editor.enter();

        // The notice is passed as the failure message, so a wrong one is shown when the check
        // fails.
        assertTrue(Notifier.getCurrent().startsWith("error_renaming"), Notifier.getCurrent());
        assertEquals(dir.resolve("kick.wav").toFile(), sample.getComplexFile().getFile());
        assertTrue(Files.exists(dir.resolve("kick.wav")));
        // snare.wav still has its three bytes, so it was not overwritten.
        assertEquals(3, Files.size(dir.resolve("snare.wav")));
    }

    @Test
    void theConfirmActionTakesNeitherAnEmptyNorTheSameNameAndOneDialogIsOpenAtATime(@TempDir Path dir) throws Exception {
        final Sample sample = sampleIn(dir, "kick.wav");
        final RenameAudioFileDialog dialog = openOn(sample);
        final NameEditor editor = (NameEditor) dialog.getWidgets().get(0);

        RenameAudioFileDialog.open(sampleIn(dir, "hat.wav"), new TextLabel("hat"));
        // A second open while one dialog is showing leaves the first in place.
        assertSame(dialog, AppServices.getServices().getOpenDialog());

        editor.type("");
        assertFalse(dialog.confirm());
        editor.type("kick");
        // confirm returns false for an empty name and for the current one, and true once it
        // renames the file.
        assertFalse(dialog.confirm());
        editor.type(" 3");
        assertTrue(dialog.confirm());
        assertEquals("kick 3.wav", sample.getComplexFile().getFile().getName());
    }
}
