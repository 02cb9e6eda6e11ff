/*
 * Tests two engine-side objects. AudioVoiceCombinerDevice has a Gate input that switches between a
 * constant port and a live mono port as the gate is toggled, and it takes its channel routing from
 * its parent device's mix strip once attached. EmptyDocumentItem builds a new processor that is
 * mono, with a frame count set by its order.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.master.device.ChannelRouting;
import com.drarovan.flt.document.core.master.device.MasterDevice;

class EngineDevicesTest {
    @Test
    void theCombinersGatePortFollowsTheGateAndItTakesTheRoutingOfItsMixStrip() {
        AudioVoiceCombinerDevice combiner = AudioVoiceCombinerDevice.create();
        assertEquals("Audio Voice Combiner", combiner.getDeviceName());
        List<Port> inputs = combiner.getInputs();
        assertEquals(List.of("Audio", "Gate"), inputs.stream().map(Port::getName).toList());
        assertEquals(ChannelMode.STEREO, inputs.get(0).getMode());
        assertTrue(inputs.get(1).isConstant());
        assertEquals(1, combiner.getOutputs().size());

        combiner.setGateEnabled(true);
        // The input list is read again after the toggle. There are still two ports, and only the
        // gate port changes.
        Port gate = combiner.getInputs().get(1);
        assertFalse(gate.isConstant());
        assertEquals(ChannelMode.MONO, gate.getMode());
        assertEquals(2, combiner.getInputs().size());
        combiner.setGateEnabled(false);
        assertTrue(combiner.getInputs().get(1).isConstant());

        ChannelRouting routing = new ChannelRouting("Master");
        // The routing reaches the combiner through the parent device's MixStrip once onAttach
        // runs, and the same object is expected, not a copy.
        combiner.setParentDevice(new MasterDevice(new MixStrip(routing)));
        // An empty anonymous DocumentState is enough for onAttach here.
        combiner.onAttach(new DocumentState() {});
        assertSame(routing, combiner.getRouting());
    }

    @Test
    void aNewDocumentsProcessorIsMonoWithABlockOfItsOrder() {
        EmptyDocumentItem item = EmptyDocumentItem.create();
        assertTrue(item.isConstructed());
        assertEquals(ChannelMode.MONO, item.getChannelLayout().getMode());
        // The frame count is 2 to the power of the order; for example, order 9 gives 512.
        assertEquals(1 << item.getOrder(), item.getBufferConfig().getFrameCount());
    }
}
