package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.EditScope;

/**
 * The project, as its edits see it: the history of the edits done, the last of which may grow, and undo.
 */
public class BounceHost {
    private final List<EditScope> actions = new ArrayList<>();

    /** The last edit done, or null. */
    public EditScope getLastAction() {
        return actions.isEmpty() ? null : actions.get(actions.size() - 1);
    }

    /** Adds a done edit to the history. */
    public void addAction(EditScope action) {
        actions.add(action);
    }

    /** Takes the last edit back; false if there is none. */
    public boolean undo() {
        if (actions.isEmpty()) {
            return false;
        }
        actions.remove(actions.size() - 1).undo();
        return true;
    }
}
