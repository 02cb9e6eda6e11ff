package unnamed;

/** Where the transport is: its play position in seconds and whether it is playing. */
public interface TransportClock {
    double getPosition();

    boolean isPlaying();
}
