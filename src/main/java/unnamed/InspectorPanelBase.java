package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the inspector panels: a widget built for a model (the context of what it inspects) in a view mode,
 * that shows one content widget.
 */
public abstract class InspectorPanelBase extends ContentNode implements PanelWidget {
    protected InspectorContext context;
    private int viewMode;
    private ContentNode body;

    protected InspectorPanelBase() {
    }

    /** Starts a build of the panel: the content of an earlier build goes. */
    protected void initialize() {
        if (body != null) {
            remove(body);
            body.dispose();
            body = null;
        }
    }

    /** Sets the model the panel is built for and the view mode it is shown in. */
    protected void configure(InspectorContext model, int viewMode) {
        this.context = model;
        this.viewMode = viewMode;
    }

    public InspectorContext getModel() {
        return context;
    }

    /** The object the panel inspects. */
    public InspectorTarget getTargetBase() {
        return (InspectorTarget) context.getInspectedObject();
    }

    /** Shows the given widget as the panel's content. */
    protected void setContent(ContentNode body) {
        this.body = body;
        add(body);
    }

    public ContentNode getBody() {
        return body;
    }

    // What each level of an inspector panel's model names: its descriptor and its copy as that level.
    public abstract ModelObjectDescriptor getModelObjectDescriptor();

    public abstract ModelObject copyModelObject();

    public abstract WidgetDescriptorBase getViewDescriptor();

    public abstract AbstractInspectorView copyView();

    public abstract PanelWidgetDescriptor getPanelDescriptor();

    public abstract PanelWidget copyPanel();

    public abstract BasicWidgetDescriptor getBasicDescriptor();

    public abstract BasicWidget copyBasic();

    public abstract ParamHostDescriptor getParamHostDescriptor();

    public abstract FloatParamHost copyParamHost();

    public abstract UiElementDescriptor getElementDescriptor();

    public abstract UiElement copyElement();

    public abstract ModelNode copyNode();

    public abstract ModelNodeDescriptor getNodeDescriptor();
}
