/*
 * Drives the input simulator with three wave setups and checks what reaches its targets: a
 * recording stub in two cases and a real zone gain parameter in the third. Each case starts the
 * wave, lets it run for a fixed sleep, then stops it. The assertions then read what the target
 * recorded, so they depend on the wave producing enough updates within that sleep.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class InputSimulatorTest {
    // A target over a parameter of range 10..20 that keeps what it is told.
    static class RecordingTarget implements WaveTarget {
        /**
         * Events in arrival order: "begin true" or "begin false", depending on whether begin got a
         * nonzero time, then "set <shape>" for each value, then "end".
         */
        final List<String> calls = new ArrayList<>();
        final List<Double> values = new ArrayList<>();

        public synchronized void begin(long time) { calls.add("begin " + (time != 0)); }
        /**
         * Maps a unit value onto 10..20: 0 gives 10, and 8/15 gives 10 + 80/15, about 15.33.
         */
        public double mapValue(double value) { return 10 + 10 * value; }
        public synchronized void setValue(double value, long time, WaveShape shape) { values.add(value); calls.add("set " + shape); }
        public synchronized void end(long time) { calls.add("end"); }
    }

    /**
     * Expects begin, then a SQUARE set, with end last. After 600 ms there must be at least four
     * values, each switching between the two levels, so no two neighbours are equal.
     */
    @Test
    void aSquareWaveHalfAmplitudeAlternatesOnItsTargetQuantized() throws Exception {
        RecordingTarget target = new RecordingTarget();
        InputSimulator simulator = new InputSimulator(new LfoConfig(5, 0.5, WaveShape.SQUARE, 0.005, true, 4, List.of(target)));
        Thread.sleep(600);
        simulator.shutdown();
        assertEquals("begin true", target.calls.get(0));
        assertEquals("set SQUARE", target.calls.get(1));
        assertEquals("end", target.calls.get(target.calls.size() - 1));
        assertTrue(target.values.size() >= 4, target.values.toString());
        for (int i = 0; i < target.values.size(); i++) {
            double value = target.values.get(i);
            // 0.5 quantized to 4 bits is 8/15; the other half of the period is 0
            assertTrue(value == 10 || Math.abs(value - (10 + 80.0 / 15)) < 1e-9, String.valueOf(value));
            if (i > 0) {
                assertNotEquals(target.values.get(i - 1), value);
            }
        }
    }

    /**
     * Targets added after the start get begin with time 0. The flat line gives each target exactly
     * one value. Removing a target, and then shutting down, give exactly one end each.
     */
    @Test
    void aTargetAddedLaterIsBegunAndOneRemovedIsEnded() throws Exception {
        RecordingTarget first = new RecordingTarget();
        RecordingTarget second = new RecordingTarget();
        InputSimulator simulator = new InputSimulator(new LfoConfig(1, 1, WaveShape.FLATLINE, 0.005, false, 8, List.of()));
        simulator.addTarget(first);
        simulator.addTarget(second);
        Thread.sleep(100);
        simulator.removeTarget(first);
        simulator.shutdown();
        assertEquals(List.of("begin false", "set FLATLINE", "end"), first.calls);
        assertEquals(List.of("begin false", "set FLATLINE", "end"), second.calls);
        // The level is 128/255 of the range: 10 + 10 × 128 / 255 ≈ 15.02.
        assertEquals(10 + 10 * 128 / 255.0, second.values.get(0), 1e-9);
    }

    /**
     * A sawtooth on a zone gain that starts at 3 must go below 0 and above 6 while staying inside
     * -12..12. The stop handle returned by start must restore the gain to 3.
     */
    @Test
    void anLfoOnAZonesGainMovesItInItsRangeAndGivesItBackAtTheEnd() throws Exception {
        ParamRef gain = new SamplerDevice().addZone().getGain();
        gain.set(3);
        // Copy-on-write, since values arrive through a listener callback while the wave runs.
        List<Double> values = new java.util.concurrent.CopyOnWriteArrayList<>();
        gain.addListener(event -> values.add(gain.get()));
        Runnable stop = new LfoConfig(4, 1, WaveShape.SAWTOOTH, 0.005, false, 8, List.of(new ParamWaveTarget(gain))).start();
        Thread.sleep(300);
        stop.run();
        assertEquals(3, gain.get());
        assertTrue(values.size() > 10, values.toString());
        assertTrue(values.stream().allMatch(v -> v >= -12 && v <= 12));
        assertTrue(values.stream().anyMatch(v -> v < 0) && values.stream().anyMatch(v -> v > 6), values.toString());
    }
}
