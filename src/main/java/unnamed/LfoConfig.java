package unnamed;

import java.util.ArrayList;
import java.util.List;

// The settings of an input simulator: its wave (frequency in Hz, amplitude, shape), the period of its ticks
// in seconds, whether the values carry their tick's time, the bit depth they are quantized to, and its targets.
public class LfoConfig {
    final double frequency;
    final double amplitude;
    final WaveShape shape;
    final double periodSeconds;
    final List<WaveTarget> targets = new ArrayList<>();
    private final boolean synced;
    private final int bitDepth;

    public LfoConfig(final double frequency, final double amplitude, final WaveShape shape, final double periodSeconds,
                     final boolean synced, final int bitDepth, final List<WaveTarget> targets) {
        this.frequency = frequency;
        this.amplitude = amplitude;
        this.shape = shape;
        this.periodSeconds = periodSeconds;
        this.synced = synced;
        this.bitDepth = bitDepth;
        this.targets.addAll(targets);
    }

    // Starts an input simulator with these settings; the runnable returned shuts it down.
    public Runnable start() {
        return new InputSimulator(this)::shutdown;
    }

    public boolean isSynced() {
        return synced;
    }

    public int getBitDepth() {
        return bitDepth;
    }
}
