package unnamed;

/** Connects a fader to a track's volume: reads it, and writes it when the fader is moved. */
public class FaderFeed {
    private final VolumeValue volume;
    private final TransportClock clock;

    public FaderFeed(VolumeValue volume, TransportClock clock) {
        this.volume = volume;
        this.clock = clock;
    }

    public double read() {
        return volume.get();
    }

    public void write(double gain) {
        volume.set(gain);
    }
}
