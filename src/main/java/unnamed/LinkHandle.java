package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ParamModel;

/**
 * A model object that knows the object it is in.
 */
public abstract class LinkHandle extends ParamModel implements FloatParamHost, ClipProvider {
    public ParentLink parentLink() {
        return getParent() == null ? null : new OwnerLink(getParent(), getParentProperty());
    }

    public void checkInvariants() throws InvariantFailedException {
        validate();
    }
}
