/*
 * Supplies descriptor lookup, copying and typed target access for ComponentPropertiesWidget.
 * getTarget2 narrows the inherited target to ComponentTarget, and getTargetBase is overridden to
 * return it, so both accessors go through the same cast. Every descriptor getter returns the
 * ComponentPropertiesWidgetDescriptor singleton. Every copy override, and clone, delegates to
 * copyWidget.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.WidgetCopier;

public abstract class ComponentPropertiesWidgetBase extends AbstractInspectorView implements ComponentPropertiesViewBase {

    protected ComponentPropertiesWidgetBase () {
    }

    /**
     * Empty and final; the subclass's init calls it right after build, and subclasses cannot
     * override it.
     */
    protected final void initLayout () {
    }

    public ComponentPropertiesWidget copyWidget () {
        // The cast means only ComponentPropertiesWidget instances can be copied; WidgetCopier
        // produces the copy.
        return (new WidgetCopier ()).copy ((ComponentPropertiesWidget) this);
    }

    public ComponentPropertiesWidgetDescriptor getDescriptor () {
        return ComponentPropertiesWidgetDescriptor.INSTANCE;
    }

    public ComponentTarget getTarget2 () {
        // Casts the target held by the superclass. A target of another type throws
        // ClassCastException here, and a null target is returned as null.
        return (ComponentTarget) super.getTargetBase ();
    }

    @Override
    public void validate () throws InvariantFailedException {
        super.validate ();
    }

    @Override
    public InspectorTarget getTargetBase () {
        // Goes through getTarget2, which calls super.getTargetBase, so this override does not call
        // itself.
        return this.getTarget2 ();
    }

    @Override
    public ModelObjectDescriptor getModelObjectDescriptor () {
        return this.getDescriptor ();
    }

    @Override
    public ModelObject copyModelObject () {
        return this.copyWidget ();
    }

    @Override
    public WidgetDescriptorBase getViewDescriptor () {
        return this.getDescriptor ();
    }

    @Override
    public AbstractInspectorView copyView () {
        return this.copyWidget ();
    }

    @Override
    public PanelWidgetDescriptor getPanelDescriptor () {
        return this.getDescriptor ();
    }

    @Override
    public PanelWidget copyPanel () {
        return this.copyWidget ();
    }

    @Override
    public BasicWidgetDescriptor getBasicDescriptor () {
        return this.getDescriptor ();
    }

    @Override
    public BasicWidget copyBasic () {
        return this.copyWidget ();
    }

    @Override
    public ParamHostDescriptor getParamHostDescriptor () {
        return this.getDescriptor ();
    }

    @Override
    public FloatParamHost copyParamHost () {
        return this.copyWidget ();
    }

    @Override
    public UiElementDescriptor getElementDescriptor () {
        return this.getDescriptor ();
    }

    @Override
    public UiElement copyElement () {
        return this.copyWidget ();
    }

    @Override
    public ModelNode copyNode () {
        return this.copyWidget ();
    }

    @Override
    public ModelNodeDescriptor getNodeDescriptor () {
        return this.getDescriptor ();
    }

    @Override
    public Object clone () {
        // clone is routed to copyWidget like every other copy method, so Object.clone's
        // field-by-field copy is not used.
        return this.copyWidget ();
    }
}
