/*
 * A ParentLink that passes its parent model and property straight to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;

public class OwnerLink extends ParentLink {
    public OwnerLink(ParamModel parent, Object property) {
        super(parent, property);
    }
}
