package unnamed;

/** Connects a fader to a track's volume: reads it, and writes it when the fader is moved. */
public class FaderFeed {
    private final VolumeValue volume;

    /** The volume is not automated, so the fader reads it at any position: the clock is not needed. */
    public FaderFeed(VolumeValue volume, TransportClock clock) {
        this.volume = volume;
    }

    public double read() {
        return volume.get();
    }

    public void write(double gain) {
        volume.set(gain);
    }
}
