package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public interface ComponentPropertiesViewBase {
    InspectorTarget getTargetBase();

    ModelObjectDescriptor getModelObjectDescriptor();

    ModelObject copyModelObject();

    WidgetDescriptorBase getViewDescriptor();

    AbstractInspectorView copyView();

    PanelWidgetDescriptor getPanelDescriptor();

    PanelWidget copyPanel();

    BasicWidgetDescriptor getBasicDescriptor();

    BasicWidget copyBasic();

    ParamHostDescriptor getParamHostDescriptor();

    FloatParamHost copyParamHost();

    UiElementDescriptor getElementDescriptor();

    UiElement copyElement();

    ModelNode copyNode();

    ModelNodeDescriptor getNodeDescriptor();
}
