/*
 * Holds the discrete flag of a VoiceLogicSettings instance and tells registered listeners when it
 * actually changes. applyDiscrete does the same as setDiscrete. assignDiscrete registers a
 * listener and writeDiscrete removes one.
 */
package unnamed;

import com.drarovan.ramona.core.AtomData;
import com.drarovan.ramona.core.AtomObject;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.PropertyRef;

/**
 * The instances of {@link VoiceLogicSettings}: one field per property, with its listeners.
 */
public class VoiceLogicAtom extends ParamModel implements AtomData, AtomObject {
    /**
     * Package-visible: writing it directly skips the listeners.
     */
    boolean discrete = false;
    private final ChangeDispatcher discreteListeners = new ChangeDispatcher();

    /** New data with the defaults. */
    public static VoiceLogicAtom getDefault() {
        return new VoiceLogicAtom();
    }

    public boolean isDiscrete() {
        return discrete;
    }

    public void setDiscrete(boolean value) {
        final boolean old = discrete;
        // Setting the current value fires nothing. A change fires with the new value first, then
        // the old, on a reference to this object's discrete property.
        if (value != old) {
            discrete = value;
            discreteListeners.fireValueChanged(new PropertyRef(this, VoiceLogicSettings.INSTANCE.getDiscreteProperty()), value, old);
        }
    }

    public void applyDiscrete(boolean value) {
        setDiscrete(value);
    }

    public void assignDiscrete(ValueContext listener) {
        discreteListeners.addListener(listener);
    }

    public void writeDiscrete(ValueContext listener) {
        discreteListeners.removeListener(listener);
    }
}

