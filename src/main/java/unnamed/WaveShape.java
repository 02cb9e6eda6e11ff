package unnamed;

// The shapes of the input simulator's wave.
public enum WaveShape {
    SINE, TRIANGLE, SAWTOOTH, SQUARE, FLATLINE, RANDOM
}
