package unnamed;

import com.drarovan.ramona.core.ParamModel;

// An on/off switch of a document object (a device's active and enabled switches); on by default. Its state and
// what its button shows as active are the switch itself.
public class SwitchParam extends BooleanParam {
    public SwitchParam(ParamModel owner, String name) {
        super(owner, name, true);
    }

    public BooleanParam getState() {
        return this;
    }

    public ObservableValue getEnabled() {
        return this;
    }
}
