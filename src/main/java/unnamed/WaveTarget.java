package unnamed;

// What the input simulator drives: begun before its first value, given each new value (mapped from 0..1 onto
// its own range) with the tick's time (0 when not synced) and the wave's shape, and ended at the end.
public interface WaveTarget {
    void begin(long time);

    double mapValue(double value);

    void setValue(double value, long time, WaveShape shape);

    void end(long time);
}
