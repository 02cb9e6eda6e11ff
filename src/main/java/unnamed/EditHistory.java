package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

// A document's undo history (each edit one step, its changes undone in reverse order) and what is pending in it
// (notes queued for a clip, shown until inserted).
public class EditHistory {
    private final Deque<Edit> undoSteps = new ArrayDeque<>();
    private Edit open;
    private Object pending;

    private static class Edit {
        final String name;
        final List<Runnable> undo = new ArrayList<>();
        int depth = 1;

        Edit(final String name) {
            this.name = name;
        }
    }

    public Object pending() {
        return pending;
    }

    // Makes the object what is pending (the previous one is dropped).
    public void submit(final Object pending) {
        reset();
        this.pending = pending;
    }

    // Drops what is pending (pending notes are no longer shown).
    public void reset() {
        if (pending instanceof PendingNotes) {
            ((PendingNotes) pending).hide();
        }
        pending = null;
    }

    public boolean isEditing() {
        return open != null;
    }

    // Opens an edit (an edit opened within an open one is part of it).
    public void beginEdit(final String name) {
        if (open != null) {
            open.depth++;
        }
        else {
            open = new Edit(name);
        }
    }

    public void record(final Runnable undo) {
        if (open == null) {
            throw new IllegalStateException("change outside an edit");
        }
        open.undo.add(undo);
    }

    // Closes the edit; an edit that changed something becomes one undo step.
    public void commit() {
        if (open == null) {
            throw new IllegalStateException("no open edit");
        }
        if (--open.depth == 0) {
            if (!open.undo.isEmpty()) {
                undoSteps.push(open);
            }
            open = null;
        }
    }

    // The name of the edit that undo takes back, or null.
    public String getUndoName() {
        return undoSteps.isEmpty() ? null : undoSteps.peek().name;
    }

    // Takes the last edit back; false when there is none.
    public boolean undo() {
        final Edit edit = undoSteps.poll();
        if (edit == null) {
            return false;
        }
        for (int i = edit.undo.size() - 1; i >= 0; i--) {
            edit.undo.get(i).run();
        }
        return true;
    }
}
