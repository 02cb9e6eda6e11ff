/*
 * Holds a preset's fixFloat flag and notifies registered listeners, with the new and old value,
 * whenever the flag really changes.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.PropertyRef;

/**
 * The instances of {@link ArpeggiatorAtomPresetType}: one field per property, with its listeners.
 */
public class ArpeggiatorAtomPreset extends ParamModel implements ModelObject {
    boolean fixFloat = false;
    private final ChangeDispatcher fixFloatListeners = new ChangeDispatcher();

    public boolean isFixFloat() {
        return fixFloat;
    }

    public void setFixFloat(boolean value) {
        final boolean old = fixFloat;
        // An equal value returns without firing, so setting the current value again notifies no
        // one.
        if (value != old) {
            fixFloat = value;
            // The change is reported against this preset and the type's preset parameter, with the
            // new value given before the old one.
            fixFloatListeners.fireValueChanged(new PropertyRef(this, ArpeggiatorAtomPresetType.INSTANCE.getPresetParameter()), value, old);
        }
    }

    public void setFixFloatInternal(boolean value) {
        setFixFloat(value);
    }

    public void addFixFloatListener(ChangeListener listener) {
        fixFloatListeners.addListener(listener);
    }

    public void removeFixFloatListener(ChangeListener listener) {
        fixFloatListeners.removeListener(listener);
    }
}

