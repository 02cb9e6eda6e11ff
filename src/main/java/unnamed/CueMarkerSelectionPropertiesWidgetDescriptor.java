/*
 * Descriptor that pairs the cue marker selection widget with CuePropertiesWidget: getWidgetClass
 * returns that class, and the factories create its instances. Unlike the sibling descriptors,
 * registerOptions passes DEFAULT_CUE_FLAGS, and a protected constructor lets subclasses supply
 * their own name and id.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;

import java.util.List;

public class CueMarkerSelectionPropertiesWidgetDescriptor extends CueWidgetDescriptorBase {

    public static final CueMarkerSelectionPropertiesWidgetDescriptor INSTANCE =
            new CueMarkerSelectionPropertiesWidgetDescriptor ();

    private CueMarkerSelectionPropertiesWidgetDescriptor () {
        super ("cue_marker_selection_properties_widget", 2840);
    }

    /**
     * Lets a subclass reuse these factories under its own name and id; INSTANCE is made through
     * the private constructor.
     */
    protected CueMarkerSelectionPropertiesWidgetDescriptor (String name, int id) {
        super (name, id);
    }

    @Override
    public void registerOptions () {
        this.registerOptions (DEFAULT_CUE_FLAGS);
    }

    @Override
    protected void registerOptions (List options) {
        super.registerOptions (options);
    }

    @Override
    public void finish () {
        super.finish ();
    }

    @Override
    public Class getWidgetClass () {
        return CuePropertiesWidget.class;
    }

    protected CuePropertiesWidget createWidget () {
        return new CuePropertiesWidget ();
    }

    @Override
    public boolean hasOwnEditor () {
        return false;
    }

    @Override
    public String getEditorPath () {
        return "core/detail_editor";
    }

    @Override
    protected PanelWidget createPanelWidget () {
        return this.createWidget ();
    }

    @Override
    protected ModelNode createModelNode () {
        return this.createWidget ();
    }
}
