package unnamed;

import com.drarovan.ramona.core.ParamModel;

// The link of detail editor settings to the object they are in.
public class DetailEditorParent extends ParentNode implements CurveSettings {
    public DetailEditorParent(ParamModel parent, Object property) {
        super(parent, property);
    }
}
