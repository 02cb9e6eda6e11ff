package unnamed;

// Shows a MIDI value: a whole number from 0 to 127.
public class MidiValueFormatter implements ValueFormatter {
    public static MidiValueFormatter create() {
        return new MidiValueFormatter();
    }

    @Override
    public String format(double value) {
        long midi = Math.max(0L, Math.min(127L, Math.round(value)));
        return Long.toString(midi);
    }
}
