/*
 * Ties NoteRepeatWidget to NoteRepeatWidgetType.INSTANCE and provides cloning through
 * ObjectCloner.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCloner;

public abstract class NoteRepeatWidgetBase extends DetailWidget implements NoteRepeatWidgetBaseContract {
    protected NoteRepeatWidgetBase() {

    }

    protected final void setUpBase() {

    }

    /**
     * The cast throws ClassCastException unless this object is a NoteRepeatWidget.
     */
    public NoteRepeatWidget clone() {
        return new ObjectCloner().copy(((NoteRepeatWidget) this));
    }

    public NoteRepeatWidgetType getType() {
        return NoteRepeatWidgetType.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

}
