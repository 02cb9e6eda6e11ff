package unnamed;

import com.drarovan.ramona.core.ParamModel;

/**
 * The link of a model object to the object it is in: that parent and the property holding it.
 */
public class ParentLink {
    private final ParamModel parent;
    private final Object property;

    public ParentLink(ParamModel parent, Object property) {
        this.parent = parent;
        this.property = property;
    }

    public ParamModel getParent() {
        return parent;
    }

    public Object getProperty() {
        return property;
    }
}
