package unnamed;

import com.drarovan.ramona.core.ParamModel;

/**
 * The value of a device's enabled switch.
 */
public class EnabledValue extends ParamModel implements ValueAtom {
    public static EnabledValue getDefault() {
        return new EnabledValue();
    }
}
