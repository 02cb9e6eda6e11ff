/*
 * Checks the mixer sections for a selected track, using a project with two tracks, Drums and
 * Reverb, where Drums sends to Reverb. With Drums selected, a document host exposes its channel.
 * The sends panel and the input/output panel are built from that host, and edits made through them
 * must reach the track and the send.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.app.DocumentHost;

import org.junit.jupiter.api.Test;

class MixerSectionsTest {
    private final FloatDocument project = new FloatDocument();
    private final Track drums = project.addTrack(new Track("Drums", 0xcc4444));
    private final Track reverb = project.addTrack(new Track("Reverb", 0x44cc44));

    @Test
    void theSectionsShowTheSelectedTracksSendsAndInputAndOutputAndAnEditChangesThem() {
        final Send send = drums.addSend(reverb);
        project.getSelectedItems().select(drums);
        final DocumentHost host = new DocumentHost(project, 1);

        // The panel is built from the host's channel, so it shows the selected track (Drums),
        // whose one send goes to Reverb.
        final SendsPanel sends = SendsPanel.create(host.getChannel().getTrack(), false);
        assertEquals(1, sends.getLevels().size());
        final ContentNode row = (ContentNode) sends.getRows().getChildren().get(0);
        assertEquals("Reverb", ((Label) row.getChildren().get(0)).getCaption());
        // The test expects a drag to the halfway point to read back as a send level of 1.0.
        sends.getLevels().get(0).dragTo(0.5);
        assertEquals(1.0, send.getLevel().get());

        final TrackIoPanel io = TrackIoPanel.create(host, true);
        // The slot button shows the track's input and the hover button shows its output.
        assertEquals("Input 1", io.getSlotButton().getText());
        assertEquals("Master", io.getHoverButton().getText());
        io.chooseInput("Input 2");
        io.chooseOutput("Reverb");
        assertEquals("Input 2", drums.getInput());
        assertEquals("Reverb", drums.getOutput());
        assertEquals("Reverb", io.getHoverButton().getText());
        // Routing Drums to Reverb leaves Reverb's own input at Input 1.
        assertEquals("Input 1", reverb.getInput());
    }
}
