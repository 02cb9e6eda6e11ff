/*
 * Drives the program's engine commands against a new document. It covers note edits and undo,
 * track insertion relative to the selection, converting a module, and an LFO that moves a zone's
 * gain only while the transport plays.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.flt.packaging.core.DeviceIds;

import unnamed.FloatDocument;
import unnamed.NoteItem;
import unnamed.ParamRef;
import unnamed.SamplerDevice;

class MainEngineTest {
    /**
     * Returns the pitches of the notes in the program's note clip, in the clip's order.
     */
    static List<Integer> pitches() {
        return Main.noteClip().notes().all().stream().map(NoteItem::pitch).toList();
    }

    @Test
    void theEngineCommandsEditTheProgramsDocument() throws Exception {
        FloatDocument document = Main.newDocument(null);
        Main.setUpEngineParts(document);
        assertNotNull(Main.engineView(null));

        Main.addNote();
        Main.transpose(2);
        // Transposing by 2 raises every note of the clip by 2, so 60, 64, 67, 60 becomes 62, 66,
        // 69, 62. One undo restores the old pitches.
        assertEquals(List.of(62, 66, 69, 62), pitches());
        assertTrue(Main.undo());
        assertEquals(List.of(60, 64, 67, 60), pitches());

        document.select(document.getTracks().get(0));
        Main.insertTrack();
        document.select(null);
        Main.insertTrack();
        // With the first track selected, the new track lands right after it. With nothing
        // selected, it lands at the end.
        assertEquals(List.of("Instrument 1", "Track 3", "FX 1", "Track 4"), document.getTracks().stream().map(t -> t.getName()).toList());

        MasterDevice converted = Main.convertModule();
        assertEquals(DeviceIds.FILTER_B, converted.info().id());
        assertEquals(converted, document.getFirst(MasterDevice.class));

        ParamRef gain = document.getFirst(SamplerDevice.class).getZones().get(0).getGain();
        List<Double> values = new CopyOnWriteArrayList<>();
        gain.addListener(event -> values.add(gain.get()));
        assertTrue(Main.toggleLfo());
        // Turning the LFO on writes nothing to the gain while the transport is stopped.
        assertEquals(List.of(), values);
        document.getTransport().play();
        // A tick follows each play and stop. During the 100 ms of play the listener records more
        // than one gain value, and after the stop the gain is back at 0.
        Main.transportTick();
        Thread.sleep(100);
        document.getTransport().stop();
        Main.transportTick();
        assertTrue(values.size() > 1, values.toString());
        assertEquals(0, gain.get());
        // toggleLfo returns the new state, so a second call reports it off.
        assertFalse(Main.toggleLfo());
    }
}
