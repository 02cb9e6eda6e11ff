/*
 * A ParentLink subclass whose only code forwards parent and property to ParentLink.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;

public class ParentNode extends ParentLink {
    public ParentNode(ParamModel parent, Object property) {
        super(parent, property);
    }
}
