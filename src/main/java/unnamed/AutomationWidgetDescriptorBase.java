package unnamed;

public abstract class AutomationWidgetDescriptorBase extends WidgetDescriptorBase {
    protected AutomationWidgetDescriptorBase(String name, int id) {
        super(name, id);
    }
}
