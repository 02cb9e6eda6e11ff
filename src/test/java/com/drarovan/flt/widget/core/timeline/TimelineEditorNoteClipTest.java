/*
 * Clicks into a note clip in the timeline editor to add a note, raises its pitch with '+' and
 * takes the steps back with 'z'.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.FloatDocument;
import unnamed.InstrumentNoteClip;
import unnamed.Modifiers;
import unnamed.NoteItem;
import unnamed.Track;

class TimelineEditorNoteClipTest {
    @Test
    void aClickInANoteClipAddsANoteWhichKeysTransposeAndUndoTakesBack() {
        FloatDocument project = new FloatDocument();
        Track track = project.addTrack(new Track("Keys", 0x4444cc));
        InstrumentNoteClip clip = project.getNoteClips().addClip(track, InstrumentNoteClip.create(4, 8));
        // 800 pixels wide at 20 pixels a quarter note, the zoom the comment below counts with.
        TimelineEditor editor = TimelineEditor.create(project, 800, 20);
        editor.refresh();
        // With no note yet, '+' is not handled and returns false.
        assertFalse(editor.key('+'));

        // 20 pixels a quarter note: x 130 is beat 6.5 (2.5 into the clip); the lane's middle is pitch 66
        editor.press(130, TimelineEditor.RULER_HEIGHT + TimelineEditor.CLIP_LANE_HEIGHT / 2.0, Modifiers.NONE);
        NoteItem note = clip.notes().all().get(0);
        assertEquals(66, note.pitch());
        assertEquals(2.5, ((unnamed.NoteBase) note).getStart());
        editor.key('+');
        editor.key('+');
        assertEquals(68, note.pitch());
        // Each 'z' undoes one step: the first takes back one transpose, the next two take back the
        // other transpose and then the added note.
        editor.key('z');
        assertEquals(67, note.pitch());
        editor.key('z');
        editor.key('z');
        assertEquals(List.of(), clip.notes().all());
    }
}
