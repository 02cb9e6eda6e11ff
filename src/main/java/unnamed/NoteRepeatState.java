/*
 * Holds the note-repeat count, the time bend and a core value as int fields, each starting at 0.
 * Setting the count or the time bend stores the value and tells only that property's own
 * listeners, and only when the value differs, with a PropertyRef, the new value and the old value.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.PropertyRef;

/**
 * The instances of {@link NoteRepeatTimeBendType}: one field per property, with its listeners.
 */
public class NoteRepeatState extends ParamModel {
    int repeatCount = 0;
    int core;
    int timeBend;
    private final ChangeDispatcher repeatCountListeners = new ChangeDispatcher();
    private final ChangeDispatcher timeBendListeners = new ChangeDispatcher();

    public int getCoreValue() {
        return core;
    }

    public int getTimeBend() {
        return timeBend;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setTimeBend(int value) {
        final int old = timeBend;
        if (value != old) {
            timeBend = value;
            // The time bend is keyed by the fixed number 8230 as it stands, not by a parameter of
            // NoteRepeatTimeBendType.
            timeBendListeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(8230)), value, old);
        }
    }

    public void setRepeatCount(int value) {
        final int old = repeatCount;
        if (value != old) {
            repeatCount = value;
            // Keyed by NoteRepeatTimeBendType's repeat-count parameter. Setting 3 over 0 fires
            // with new 3 and old 0; setting 3 again fires nothing.
            repeatCountListeners.fireValueChanged(new PropertyRef(this, NoteRepeatTimeBendType.INSTANCE.getRepeatCountParam()), value, old);
        }
    }

    public void updateRepeatCount(int value) {
        // Forwards to setRepeatCount, with the same change-only firing.
        setRepeatCount(value);
    }

    public void addTimeBendListener(ChangeListener listener) {
        timeBendListeners.addListener(listener);
    }

    public void addRepeatCountListener(ChangeListener listener) {
        repeatCountListeners.addListener(listener);
    }

    public void removeTimeBendListener(ChangeListener listener) {
        timeBendListeners.removeListener(listener);
    }

    public void removeRepeatCountListener(ChangeListener listener) {
        repeatCountListeners.removeListener(listener);
    }
}

