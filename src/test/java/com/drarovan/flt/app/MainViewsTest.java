/*
 * Builds a new document from a generated WAV file and opens each of the program's views on it,
 * checking that each view is bound to the object the document holds. It then drops a mix of files
 * to add a sampler zone and follows the selection into a properties widget. Finally it checks that
 * a non-audio file or a missing file gives a document whose first track has no clips.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.CueMarker;
import unnamed.CuePropertiesWidget;
import unnamed.FloatDocument;
import unnamed.LayerDevice;
import unnamed.NitroComponent;
import unnamed.SampleZone;
import unnamed.SamplerDevice;

class MainViewsTest {
    @Test
    void theProgramStartsWithANewDocumentAndOpensEachViewOnItsObjects(@TempDir Path dir) throws Exception {
        File wav = dir.resolve("tone.wav").toFile();
        // The format is 48 kHz, 16-bit, two channels, signed and little-endian, so one frame is 4
        // bytes. 48000 * 4 bytes of zeros make 48000 frames, which is one second of silence.
        AudioFormat format = new AudioFormat(48000, 16, 2, true, false);
        AudioSystem.write(new AudioInputStream(new java.io.ByteArrayInputStream(new byte[48000 * 4]), format, 48000),
            AudioFileFormat.Type.WAVE, wav);
        FloatDocument document = Main.newDocument(wav);
        assertSame(document, Main.getDocument());
        SampleZone zone = document.getFirst(SampleZone.class);
        assertEquals(48000, zone.getSampleSlot().get().getSampleRate());

        assertSame(zone, Main.openSampleEditor(document).getZone());
        assertSame(zone, Main.openSamplerZone(document).getSourceContext());
        assertNotNull(Main.openComponentInspector(document));
        // Opening the component inspector selects the document's first component.
        assertSame(document.getFirst(NitroComponent.class), document.getSelection());
        assertNotNull(Main.openCurvePointInspector(document));
        assertNotNull(Main.openNoteRepeat(document));
        assertSame(document.getFirst(LayerDevice.class), Main.openDeviceLayerPanel(document).getModel());
        assertNotNull(Main.openDeviceLayerProperties(document));

        File other = dir.resolve("other.wav").toFile();
        java.nio.file.Files.copy(wav.toPath(), other.toPath());
        java.nio.file.Files.writeString(dir.resolve("notes.txt"), "not a sample");
        // The text file adds no zone and the copied WAV becomes the second zone; the first zone is
        // the one newDocument made.
        Main.dropFiles(List.of(dir.resolve("notes.txt").toFile(), other));
        List<SampleZone> zones = document.getFirst(SamplerDevice.class).getZones();
        assertEquals(2, zones.size());
        assertEquals(other.getPath(), zones.get(1).getSampleSlot().get().getPath());

        List<Object> shown = new ArrayList<>();
        // followSelection hands each widget built for a new selection to the callback. Selecting a
        // cue marker yields a cue properties widget first.
        Main.followSelection(document, shown::add);
        document.select(document.getFirst(CueMarker.class));
        assertTrue(shown.get(0) instanceof CuePropertiesWidget);
        assertTrue(Main.newDocument(dir.resolve("notes.txt").toFile()).getTracks().get(0).getClips().isEmpty());
        assertTrue(Main.newDocument(dir.resolve("missing.wav").toFile()).getTracks().get(0).getClips().isEmpty());
    }
}
