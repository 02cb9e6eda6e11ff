/*
 * Joins five descriptor interfaces into one type, adding no methods of its own.
 */
package unnamed;

public interface PanelWidgetDescriptor extends BasicWidgetDescriptor, ModelObjectDescriptor, ParamHostDescriptor,
        UiElementDescriptor, ModelNodeDescriptor {
}
