package unnamed;

import com.drarovan.ramona.core.EditScope;

// The edits of a document's note clips, as edits of the document's history (its BounceHost): an edit opened with
// beginEdit (within an open one: part of it) keeps how to undo each change recorded in it, and when it is
// committed with a change it becomes the document's last edit, which undo takes back.
public class EditHistory {
    private final BounceHost host;
    private EditScope open;
    private int depth;

    public EditHistory(final BounceHost host) {
        this.host = host;
    }

    public boolean isEditing() {
        return open != null;
    }

    public void beginEdit(final String name) {
        if (open != null) {
            depth++;
            return;
        }
        open = new EditScope();
        open.setName(name);
        open.open();
        depth = 1;
    }

    public void record(final Runnable undo) {
        if (open == null) {
            throw new IllegalStateException("change outside an edit");
        }
        EditScope.save(new Object(), () -> undo);
    }

    public void commit() {
        if (open == null) {
            throw new IllegalStateException("no open edit");
        }
        if (--depth == 0) {
            open.close();
            if (open.hasChanges()) {
                host.addAction(open);
            }
            open = null;
        }
    }

    // The name of the document's last edit, or null.
    public String getUndoName() {
        final EditScope last = host.getLastAction();
        return last == null ? null : last.getName();
    }

    // Takes the document's last edit back; false when there is none.
    public boolean undo() {
        return host.undo();
    }
}
