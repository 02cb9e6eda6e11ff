package unnamed;

// The DSP component a component inspector shows.
public interface ComponentTarget extends InspectorTarget, InspectorContext, Displayable {
    ComponentModel getModel();
}
