package unnamed;

import com.drarovan.ramona.core.ParamModel;

// A node of settings, linked to the node it is in.
public abstract class SettingsNode extends ParamModel {
    private ParentNode parentNode;

    protected SettingsNode() {
    }

    public ParentNode getParentNode() {
        return parentNode;
    }

    // Puts this node in the property and the parent that the link names.
    public void setParentNode(ParentNode parentNode) {
        this.parentNode = parentNode;
        setParent(parentNode.getProperty(), parentNode.getParent());
    }
}
