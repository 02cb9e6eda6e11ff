/*
 * Tests FloatDocument.createNew. Given a WAV file, it builds a document whose sample zone holds
 * that file. Given null, it still builds a zone whose sample has zero duration. The tests also
 * check that a gain edit reads back at 12 and adds one change to the tracker, and that listeners
 * hear chain additions and removals with the chain as the source. Loading a non-audio file must
 * throw IOException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.document.core.master.device.Vst3PluginDevice;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FloatDocumentTest {
    @TempDir
    Path folder;

    @Test
    void newDocumentHoldsTheSampleFileInItsZoneAndRecordsEdits() throws IOException {
        // 22050 frames at 44100 Hz is half a second, which becomes both the file's duration and
        // the zone's sample end.
        File wav = DocumentTestSupport.writeWav(folder, "kick.wav", 22050, 44100);
        FloatDocument document = FloatDocument.createNew(wav);
        SampleZone zone = document.getFirst(SampleZone.class);
        assertEquals(wav.getPath(), zone.getSampleFile().get().getPath());
        assertEquals(0.5, zone.getSampleFile().get().getDuration(), 1e-9);
        assertEquals(44100, zone.getSampleFile().get().getSampleRate());
        assertEquals(0.5, zone.getSampleEnd().get(), 1e-9);
        // The new document also holds a VST3 plugin device, a cue marker, an automation point and
        // a NitroComponent.
        assertTrue(document.getFirst(Vst3PluginDevice.class) != null && document.getFirst(CueMarker.class) != null
            && document.getFirst(AutomationPoint.class) != null && document.getFirst(NitroComponent.class) != null);

        int recorded = document.getChangeTracker().getChanges().size();
        // Setting 40 reads back as 12, and the single set adds one entry to the change tracker.
        zone.getGain().set(40);
        assertEquals(12, zone.getGain().get());
        assertEquals(recorded + 1, document.getChangeTracker().getChanges().size());
    }

    @Test
    void listenersHearDevicesAddedAndRemovedAndANonAudioFileIsRefused() throws IOException {
        FloatDocument document = FloatDocument.createNew(null);
        assertEquals(0, document.getFirst(SampleZone.class).getSampleFile().get().getDuration());
        List<Object> heard = new ArrayList<>();
        document.addListener(event -> heard.add(((ValueChangeEvent) event).getSource()));
        LayerDevice layer = document.getFirst(LayerDevice.class);
        BuiltinDevice delay = new BuiltinDevice("Delay 2", "1.0", false);
        layer.getChain().add(delay);
        layer.getChain().remove(delay);
        // Both the add and the remove report the layer's chain as the event source.
        assertEquals(List.of(layer.getChain(), layer.getChain()), heard);

        // The name ends in .wav but the content is text, so loadSample throws IOException.
        File text = Files.writeString(folder.resolve("notes.wav"), "not audio").toFile();
        assertThrows(IOException.class, () -> document.getFirst(SampleZone.class).loadSample(text));
    }
}
