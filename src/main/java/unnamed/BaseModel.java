/*
 * Gives a linked model its parent as a link, or null when it has no parent.
 */
package unnamed;

public abstract class BaseModel extends LinkHandle {
    public ParentLink asOwnerNode() {
        return getParent() == null ? null : new ParentNode(getParent(), getParentProperty());
    }
}
