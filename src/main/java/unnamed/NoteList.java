package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The notes of a note clip, and the pending notes shown in it until they are inserted. Adding and removing
// notes is part of the clip's open edit, and undone with it.
public class NoteList {
    private final NoteClipBase clip;
    private final List<NoteItem> notes = new ArrayList<>();
    final List<NoteEvent> pending = new ArrayList<>();
    private final Map<Integer, NoteStep> steps = new HashMap<>();

    NoteList(final NoteClipBase clip) {
        this.clip = clip;
    }

    public int noteCount() {
        return notes.size();
    }

    public List<NoteItem> all() {
        return Collections.unmodifiableList(notes);
    }

    public List<NoteEvent> pending() {
        return Collections.unmodifiableList(pending);
    }

    public void add(final NoteItem note) {
        if (note instanceof NoteEvent) {
            ((NoteEvent) note).owner = this;
        }
        record(() -> notes.remove(note));
        notes.add(note);
    }

    // Removes the note; a disposed note is no longer selected.
    public void remove(final NoteItem note, final boolean dispose) {
        final int index = notes.indexOf(note);
        if (index >= 0) {
            record(() -> notes.add(index, note));
            notes.remove(index);
            if (dispose && note instanceof NoteBase) {
                ((NoteBase) note).setSelected(false);
            }
        }
    }

    public NoteStep getOrAddStep(final int lane, final int pitch, final boolean create) {
        final Integer key = lane << 8 | pitch;
        return create ? steps.computeIfAbsent(key, k -> new NoteStep(this, lane, pitch)) : steps.get(key);
    }

    public NoteStep getOrAddPatternStep(final int lane, final int pitch, final boolean create) {
        return getOrAddStep(lane, pitch, create);
    }

    void clearPending() {
        pending.clear();
    }

    void record(final Runnable undo) {
        clip.history().record(undo);
    }
}
