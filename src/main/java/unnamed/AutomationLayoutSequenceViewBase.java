/*
 * Declares paired members for seven views of one object (model object, grid cell, section panel,
 * basic widget, param host, UI element, model node): a getter for each view's descriptor and a
 * copy method typed to that view.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public interface AutomationLayoutSequenceViewBase {
    ModelObjectDescriptor getModelObjectDescriptor();

    ModelObject copyModelObject();

    AutomationWidgetDescriptorBase getGridCellDescriptor();

    GridCell copyGridCell();

    SectionPanelDescriptor getSectionPanelDescriptor();

    SectionPanel copySectionPanel();

    BasicWidgetDescriptor getBasicDescriptor();

    BasicWidget copyBasic();

    ParamHostDescriptor getParamHostDescriptor();

    FloatParamHost copyParamHost();

    UiElementDescriptor getElementDescriptor();

    UiElement copyElement();

    ModelNode copyNode();

    ModelNodeDescriptor getNodeDescriptor();
}
