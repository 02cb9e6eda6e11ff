package unnamed;

import com.drarovan.ramona.core.ParamModel;

// A model node whose changes are recorded before they are made.
public abstract class ModelNode extends ParamModel {
    protected ModelNode() {
    }

    // Tells of the coming change of the given node's value (under the given property); the flag, false at
    // the one caller, is not described by the source and is not used.
    protected void notifyChange(Object property, ParamModel node, Object value, boolean flag) {
        notifyChanging(property, node, value);
    }
}
