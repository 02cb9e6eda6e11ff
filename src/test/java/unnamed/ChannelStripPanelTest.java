/*
 * Tests a ChannelStripPanel built from a DocumentHost over a document with two tracks, Drums and
 * Bass. It checks four things: which track the strip shows, the size below which the meter and
 * extra control hide, the fader's edits to volume and the document's edit count, and the header
 * icons' tie to the track indicator. It also checks that the meter reads the track's clip at the
 * transport position.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.DocumentHost;

import java.io.File;

import org.junit.jupiter.api.Test;

class ChannelStripPanelTest {
    private final FloatDocument project = new FloatDocument();
    private final Track drums = project.addTrack(new Track("Drums", 0xcc4444));
    private final Track bass = project.addTrack(new Track("Bass", 0x4444cc));

    @Test
    void theStripOfTheSelectedTrackHidesItsMeterBelow166PixelsAndItsFaderSetsTheVolume() {
        project.getSelectedItems().select(bass);
        // With bass selected, the strip shows bass. Without a selection, as in the next test, it
        // shows drums.
        final ChannelStripPanel strip = ChannelStripPanel.create(new DocumentHost(project, 1), false, false, null);
        assertEquals(bass, strip.getDocument().getTrack());

        // A 49×165 layout hides the meter and extra control, while 50×166 shows both.
        strip.updateLayout(0, 0, 49, 165);
        assertFalse(strip.getMeterView().isVisible());
        assertFalse(strip.getExtraControl().isVisible());
        strip.updateLayout(0, 0, 50, 166);
        assertTrue(strip.getMeterView().isVisible());
        assertTrue(strip.getExtraControl().isVisible());

        final int edits = project.getEditCount();
        // Dragging to 0.25 sets the volume to 0.5, and typing "-6 dB" sets it in decibels. Each
        // change counts as one edit. "loud" is rejected and adds none, hence edits + 2.
        strip.getFaderView().dragTo(0.25);
        assertEquals(0.5, bass.getVolume().get());
        assertTrue(strip.getFaderView().type("-6 dB"));
        assertEquals(-6, bass.getVolume().toDecibels(), 1e-9);
        assertFalse(strip.getFaderView().type("loud"));
        assertEquals(edits + 2, project.getEditCount());
        // Only the strip's track changes; drums stays at 1.0.
        assertEquals(1.0, drums.getVolume().get());
    }

    @Test
    void theStripsScaleMovesTheThresholdAndTheHeaderNamesTheTrack() {
        final ChannelStripPanel strip = ChannelStripPanel.create(new DocumentHost(project, 2), false, false, null);
        assertEquals(drums, strip.getDocument().getTrack());
        // With 2 as the host's second argument, even a 200-pixel height hides the meter.
        strip.updateLayout(0, 0, 100, 200);
        assertFalse(strip.getMeterView().isVisible());

        final HeaderFrame header = (HeaderFrame) ChannelStripPanel.buildHeader(drums, true);
        assertEquals("Drums", header.getLink().getDevice().formatName(java.util.EnumSet.of(NameFormat.LIMITED_LENGTH)));
        // An indicator value of 40 hides the header's icon row, and 60 shows it.
        drums.getIndicator().setValue(40);
        final ContentNode row = (ContentNode) ((ContentNode) header.getChildren().get(0)).getChildren().get(0);
        final ContentNode icons = (ContentNode) row.getChildren().get(1);
        assertFalse(icons.isVisible());
        drums.getIndicator().setValue(60);
        assertTrue(icons.isVisible());
    }

    @Test
    void theMeterReadsTheTracksClipsAtTheTransportsPosition() {
        // The sample is one second of 48000 frames, silent except for a single 0.8 value halfway
        // through.
        final float[] frames = new float[48000];
        frames[24000] = 0.8f;
        drums.addClip(new Sample(new File("hit.wav"), frames, 48000), 2, 4);
        final ChannelStripPanel strip = ChannelStripPanel.create(new DocumentHost(project, 1), false, false, null);
        final Transport transport = project.getTransport();

        // With the transport stopped, refresh reads level 0. While it plays at the same position,
        // the meter picks up the 0.8 peak.
        transport.setPosition(1.51);
        strip.getMeterView().refresh();
        assertEquals(0, strip.getMeterView().getLevel());
        transport.play();
        transport.setPosition(1.51);
        strip.getMeterView().refresh();
        transport.stop();
        assertEquals(0.8, strip.getMeterView().getLevel(), 1e-6);
        // After play and stop, the position must not be earlier than where it was set.
        assertTrue(transport.getPosition() >= 1.51);
    }
}
