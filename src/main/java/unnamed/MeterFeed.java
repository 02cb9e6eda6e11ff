package unnamed;

/** Feeds a meter the engine's level of its channel at the transport's position: silence while stopped. */
public class MeterFeed {
    private final EngineMeter input;
    private final TransportClock clock;

    public MeterFeed(EngineMeter input, TransportClock clock) {
        this.input = input;
        this.clock = clock;
    }

    public double read() {
        return clock.isPlaying() ? input.level(clock.getPosition()) : 0;
    }
}
