/*
 * A MidiNoteFormat subclass that adds nothing, so it formats exactly as its superclass does.
 */
package unnamed;

public class NoteFormatter extends MidiNoteFormat {
}
