package unnamed;

// Shows a MIDI key number as a note name with its octave (60 is C3).
public class MidiNoteFormat implements ValueFormatter {
    private static final String[] NAMES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};

    public static MidiNoteFormat create() {
        return new MidiNoteFormat();
    }

    @Override
    public String format(double value) {
        int key = (int) Math.round(value);
        return NAMES[Math.floorMod(key, 12)] + (Math.floorDiv(key, 12) - 2);
    }
}
