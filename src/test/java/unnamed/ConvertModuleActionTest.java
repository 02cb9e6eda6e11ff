/*
 * Tests ConvertModuleAction.run, which puts a target MasterDevice in place of a source device in
 * its chain and carries state across. One parameter scheme is mapped onto another: Filter A TYPE
 * becomes Filter D POLES, and Output ALL_VELOCITIES becomes Velocity Out VELOCITY_MODE. The checks
 * also cover keeping the chain position, the name and the preset name, selecting the target,
 * moving modulator slots, and notifying document listeners. The last test gives a target whose
 * preset data cannot be parsed. Its parameters must stay as they were, while the swap in the chain
 * still happens.
 */
package unnamed;

import static com.drarovan.flt.packaging.core.DeviceIds.FILTER_A;
import static com.drarovan.flt.packaging.core.DeviceIds.FILTER_D;
import static com.drarovan.flt.packaging.core.DeviceIds.OUTPUT_ID;
import static com.drarovan.flt.packaging.core.DeviceIds.VELOCITY_OUT_ID;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.flt.document.core.master.device.ModuleGroup;
import com.drarovan.flt.document.core.master.device.SlotCondition;

class ConvertModuleActionTest {
    @Test
    void aBandPassFilterAConvertedToFilterDGetsSevenPolesAndTakesItsPlace() {
        FloatDocument document = new FloatDocument();
        Track track = document.addTrack(new Track("Instrument 1"));
        MasterDevice source = new MasterDevice(FILTER_A, "Filter A", Map.of("TYPE", 1, "CUTOFF", 0.5));
        source.setName("My Filter");
        track.getChain().add(source);
        track.getChain().add(new BuiltinDevice("Delay", "1.0", false));
        ModuleGroup group = source.addGroup("modulators");
        // Two child slots: one has a null condition and one is conditioned on FILTER_A. Only the
        // unconditioned LFO is expected on the converted FILTER_D device.
        group.addSlot(new SlotCondition(null), "LFO", 0, 0, 0);
        group.addSlot(new SlotCondition(FILTER_A), "Filter A envelope", 1, 0, 0);
        // After conversion, this other-slot appears on the target's group and the source group's
        // other-slot list is empty, so it is moved rather than copied.
        group.addOtherSlot(new SlotCondition(null), "Macro", 0, 1, 0);
        // A one-element array lets the lambda count events. Only a positive count is checked, not
        // an exact number.
        int[] refreshed = {0};
        document.addListener(event -> refreshed[0]++);

        MasterDevice target = new MasterDevice(FILTER_D, "Filter D", Map.of("POLES", 0, "CUTOFF", 0.5));
        new ConvertModuleAction().run(source, target);

        // TYPE 1 on Filter A is expected to become POLES 7 on Filter D.
        assertEquals(7, target.param("POLES"));
        assertEquals(List.of("My Filter", "Delay"), track.getChain().getDevices().stream().map(d -> d.getName()).toList());
        // The target takes index 0, the source's old place, ahead of the Delay.
        assertSame(target, track.getChain().getDevices().get(0));
        assertSame(target, document.getSelection());
        assertEquals("My Filter", target.name());
        assertEquals("My Filter", target.getPresetName());
        ModuleGroup converted = target.group("modulators");
        assertEquals(List.of("LFO"), converted.childSlots().stream().map(s -> s.device()).toList());
        assertEquals(List.of("Macro"), converted.otherSlots().stream().map(s -> s.device()).toList());
        assertEquals(List.of(), group.otherSlots());
        assertTrue(refreshed[0] > 0);
    }

    @Test
    void anOutputConvertedToVelocityOutTakesItsVelocityMode() {
        DeviceChain chain = new DeviceChain();
        MasterDevice source = new MasterDevice(OUTPUT_ID, "Output", Map.of("ALL_VELOCITIES", true));
        chain.add(source);
        MasterDevice target = new MasterDevice(VELOCITY_OUT_ID, "Velocity Out", Map.of("VELOCITY_MODE", 0));
        new ConvertModuleAction().run(source, target);
        // ALL_VELOCITIES true is expected to map to VELOCITY_MODE 2.
        assertEquals(2, target.param("VELOCITY_MODE"));
    }

    @Test
    void aPresetThatFailsToLoadIsLoggedAndTheTargetsParametersAreLeft() {
        DeviceChain chain = new DeviceChain();
        MasterDevice source = new MasterDevice(FILTER_A, "Filter A", Map.of("TYPE", 3));
        chain.add(source);
        // An anonymous subclass whose presetData gives POLES a non-numeric value, so the preset
        // cannot be applied.
        MasterDevice target = new MasterDevice(FILTER_D, "Filter D", Map.of("POLES", 4)) {
            @Override
            public String presetData() {
                return "POLES=four\n";
            }
        };
        new ConvertModuleAction().run(source, target);
        // POLES keeps its constructor value of 4, yet the target has still replaced the source in
        // the chain.
        assertEquals(4, target.param("POLES"));
        assertEquals(List.of(target), chain.getDevices());
    }
}
