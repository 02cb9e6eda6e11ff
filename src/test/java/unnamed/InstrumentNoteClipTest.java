/*
 * Exercises note editing on instrument clips held by a note clip document. It covers range checks
 * on pitch, velocity and timing, and transposition that applies to all notes or none. It also
 * covers undo through the document's edit history, and queued notes that become real notes only
 * once inserted.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class InstrumentNoteClipTest {
    /**
     * Pitches of the committed notes in order; pending notes are left out.
     */
    static List<Integer> pitches(InstrumentNoteClip clip) {
        return clip.notes().all().stream().map(NoteItem::pitch).toList();
    }

    /**
     * addNote takes the pitch as its fourth argument, makeNote as its second. Transposing up by
     * one is refused as a whole because 127 would become 128, so 60 stays and no history entry is
     * added; the undo name is still "Add Note". Transposing down by two succeeds as one step named
     * "Transpose -2". After that, three undos empty the clip and a fourth finds nothing to undo.
     */
    @Test
    void aTransposeIsRefusedAtPitch127AndAnotherIsUndoneInOneStep() {
        NoteClipDocument document = new FloatDocument().getNoteClips();
        InstrumentNoteClip clip = document.addClip("Instrument 1", InstrumentNoteClip.create(4, 8));
        clip.addNote(0, 1, 0, 60, 0.8f, null);
        clip.makeNote(1, 127, 1, 1, 0.5);
        clip.transpose(1);
        assertEquals(List.of(60, 127), pitches(clip));
        assertEquals("Add Note", document.getEditHistory().getUndoName());

        clip.transpose(-2);
        assertEquals(List.of(58, 125), pitches(clip));
        assertEquals("Transpose -2", document.getEditHistory().getUndoName());
        assertTrue(document.getEditHistory().undo());
        assertEquals(List.of(60, 127), pitches(clip));
        assertTrue(document.getEditHistory().undo());
        assertTrue(document.getEditHistory().undo());
        assertEquals(List.of(), pitches(clip));
        assertFalse(document.getEditHistory().undo());
    }

    /**
     * Each refused note leaves the clip empty. A clip never added to a document throws
     * IllegalStateException instead, and create refuses a negative length.
     */
    @Test
    void notesOutsideTheirRangesOrOutsideADocumentAreRefused() {
        InstrumentNoteClip clip = new FloatDocument().getNoteClips().addClip("track", InstrumentNoteClip.create(0, 4));
        assertThrows(IllegalArgumentException.class, () -> clip.makeNote(0, 128, 0, 1, 0.5));
        assertThrows(IllegalArgumentException.class, () -> clip.buildNote(-1, 60, 0, 1, 0.5));
        assertThrows(IllegalArgumentException.class, () -> clip.makeNote(0, 60, 0, 1, 1.5));
        assertThrows(IllegalArgumentException.class, () -> clip.addNote(0, 1, 0, 60, -0.1f, null));
        assertThrows(IllegalArgumentException.class, () -> clip.makeNote(0, 60, Double.NaN, 1, 0.5));
        assertEquals(0, clip.notes().noteCount());
        assertThrows(IllegalStateException.class, () -> InstrumentNoteClip.create(0, 4).makeNote(0, 60, 0, 1, 0.5));
        assertThrows(IllegalArgumentException.class, () -> InstrumentNoteClip.create(0, -1));
    }

    /**
     * The second queue replaces the first, so only 40 and 42 are pending. Inserting commits them
     * as notes, the first starting at 1, and a single undo removes both.
     */
    @Test
    void queuedNotesArePendingUntilThePatternIsInserted() {
        NoteClipDocument document = new FloatDocument().getNoteClips();
        InstrumentNoteClip clip = document.addClip("track", InstrumentNoteClip.create(0, 4));
        clip.queueNotes(0, 0.25, new double[] {1, 0.5}, new int[] {0, 1}, new int[] {36, 38});
        clip.queueNotes(1, 0.25, new double[] {1, 0.5}, new int[] {0, 1}, new int[] {40, 42});
        assertEquals(List.of(40, 42), clip.notes().pending().stream().map(NoteItem::pitch).toList());
        assertEquals(0, clip.notes().noteCount());

        ((PendingNotes) clip.host().pending()).insert();
        assertEquals(List.of(), clip.notes().pending());
        assertEquals(List.of(40, 42), pitches(clip));
        assertEquals(1, clip.notes().all().get(0) instanceof NoteEvent e ? e.getStart() : -1);
        assertTrue(document.getEditHistory().undo());
        assertEquals(0, clip.notes().noteCount());
    }
}
