package unnamed;

import com.drarovan.ramona.core.ParamModel;

// Base of the document nodes.
public abstract class BaseNode extends ParamModel {
    protected BaseNode() {
    }
}
