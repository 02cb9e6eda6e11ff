package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// The note clips of a document's tracks; their host is the document (its BounceHost), whose history keeps their edits.
public class NoteClipDocument {
    private final FloatDocument document;
    private final Map<Object, List<NoteClipBase>> clips = new LinkedHashMap<>();
    private EditHistory history;

    public NoteClipDocument(final FloatDocument document) {
        this.document = document;
    }

    public EditHistory getEditHistory() {
        if (history == null) {
            history = new EditHistory(document.getProject());
        }
        return history;
    }

    // Puts the clip in the track.
    public <T extends NoteClipBase> T addClip(final Object track, final T clip) {
        clips.computeIfAbsent(track, t -> new ArrayList<>()).add(clip);
        clip.attach(document.getProject(), getEditHistory());
        return clip;
    }

    // Transposes every note of the clip by the semitones, as one edit (refused past 0..127).
    public void transpose(final NoteClipBase clip, final int semitones) {
        clip.transpose(semitones);
    }

    public List<NoteClipBase> getClips(final Object track) {
        return Collections.unmodifiableList(clips.getOrDefault(track, List.of()));
    }
}
