/*
 * Wires CuePropertiesWidget into its supertypes. Every descriptor getter, the histogram one
 * included, returns the CueMarkerSelectionPropertiesWidgetDescriptor singleton, and every copy
 * method and clone returns copyWidget's result. Copies are made by WidgetCopier from this object
 * cast to CuePropertiesWidget. The histogram-control copy and descriptor methods are overridden
 * alongside the inspector-view ones, so every level of the hierarchy gets the same answer.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.WidgetCopier;

public abstract class CuePropertiesWidgetBase extends AbstractHistogramControl implements CuePropertiesViewBase {

    protected CuePropertiesWidgetBase () {
    }

    /**
     * Empty and final; the subclass's init calls it right after initEditor.
     */
    protected final void initLayout () {
    }

    public CuePropertiesWidget copyWidget () {
        // Only CuePropertiesWidget instances can be copied; the cast throws ClassCastException for
        // any other subclass.
        return (new WidgetCopier ()).copy ((CuePropertiesWidget) this);
    }

    public CueMarkerSelectionPropertiesWidgetDescriptor getDescriptor () {
        return CueMarkerSelectionPropertiesWidgetDescriptor.INSTANCE;
    }

    @Override
    public void validate () throws InvariantFailedException {
        super.validate ();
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
    public CueWidgetDescriptorBase getHistogramDescriptor () {
        // Returns the descriptor typed as CueWidgetDescriptorBase, which
        // CueMarkerSelectionPropertiesWidgetDescriptor extends.
        return this.getDescriptor ();
    }

    @Override
    public AbstractHistogramControl copyHistogramControl () {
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
        // clone goes through WidgetCopier like every other copy method, not through Object.clone.
        return this.copyWidget ();
    }
}
