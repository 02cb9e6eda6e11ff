package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

// The settings of an editor: their type, parent and copies under the names of their roles.
public interface EditorSettings {
    SettingsType getSettingsType();

    ParamVisitor copyAsParamVisitor();

    NodeType getNodeType();

    SettingsNode copyAsSettingsNode();

    CurveSettings getCurveSettings();

    ObjectType getObjectType();

    NodeValue copyAsNodeValue();

    ElementType top();

    ModelElement copyAsModelElement();

    ComponentType getComponentType();

    ModelObject copyAsModelObject();

    ParamModel copyAsParamModel();

    ContextProvider getContextProvider();
}
