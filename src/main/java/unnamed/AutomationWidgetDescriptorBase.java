/*
 * One descriptor base that fills six descriptor roles at once, so a single instance can answer any
 * of them.
 */
package unnamed;

public abstract class AutomationWidgetDescriptorBase extends WidgetDescriptorBase implements ModelObjectDescriptor,
    SectionPanelDescriptor, BasicWidgetDescriptor, ParamHostDescriptor, UiElementDescriptor, ModelNodeDescriptor {
    protected AutomationWidgetDescriptorBase(String name, int id) {
        super(name, id);
    }
}
