package unnamed;

import com.drarovan.ramona.core.EditScope;

/**
 * An edit of the project under a name, open from begin to commit; committed with changes, it is added to the
 * project's history.
 */
public class PasteAutomationTransaction extends EditScope {
    private BounceHost host;

    /** Opens the edit; false if another edit is open on this thread. */
    public boolean begin(BounceHost host, String name) {
        this.host = host;
        setName(name);
        return open();
    }

    public void commit() {
        close();
        if (hasChanges()) {
            host.addAction(this);
        }
    }
}
