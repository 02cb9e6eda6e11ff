package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

// A node holding a value, with its type and its copies under the names of their roles.
public interface ValueHolder {
    Object getValue();

    AbstractSetting getSetting();

    ParamVisitor getParamVisitor();

    HierarchyNode top();

    ModelNode getModelNode();

    SettingBase getSettingBase();

    EditableValue getEditableValue();

    ParamModel getParamModel();

    ContextProvider getContextProvider();
}
