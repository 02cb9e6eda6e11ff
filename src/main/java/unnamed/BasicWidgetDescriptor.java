/*
 * Empty marker interface; AutomationWidgetDescriptorBase is one type that implements it.
 */
package unnamed;

public interface BasicWidgetDescriptor {
}
