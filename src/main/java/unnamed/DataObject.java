package unnamed;

import com.drarovan.ramona.core.ParamModel;

// Base of the data objects of the model.
public abstract class DataObject extends ParamModel {
    protected DataObject() {
    }
}
