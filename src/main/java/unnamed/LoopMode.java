package unnamed;

// How a zone's sample loops: not at all, forwards, or back and forth.
public enum LoopMode {
    OFF,
    LOOP,
    PING_PONG
}
