/*
 * Supplies the type and copy hooks that the panel's many framework interfaces require. Every type
 * accessor returns the shared PreferencesWidget instance, and every copy method, including
 * clone(), returns the deep copy made by toPreferences(). The constructor and initialize() do no
 * work, yet the subclass's buildLayout still calls initialize().
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DeepCopier;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

public abstract class PreferencesPanelBase extends ViewComponent implements PreferencesPanelBaseApi {
    protected PreferencesPanelBase() {
        // Nothing needs to be done here.
    }

    protected final void initialize() {
        // Nothing needs to be done here.
    }

    /**
    * Returns a deep copy of this panel.
    */
    public PreferencesPanel toPreferences() {
        // The cast means this only succeeds on a PreferencesPanel instance; on any other subclass
        // it throws ClassCastException.
        return new DeepCopier().copy((PreferencesPanel)this);
    }

    public PreferencesWidget getWidget() {
        return PreferencesWidget.INSTANCE;
    }

    @Override
    public void verifyInvariants() throws InvariantFailedException {
        // Adds no checks of its own beyond those of the superclass.
        super.verifyInvariants();
    }

    @Override
    public AbstractSetting modelObjectType() {
        return getWidget();
    }

    @Override
    public ModelObject copyModelObject() {
        return toPreferences();
    }

    @Override
    public ViewComponentType componentType() {
        return getWidget();
    }

    @Override
    public ViewComponent copyComponent() {
        return toPreferences();
    }

    @Override
    public EventContext widgetType() {
        return getWidget();
    }

    @Override
    public WidgetBase copyWidget() {
        return toPreferences();
    }

    @Override
    public TrackProvider laneProviderType() {
        return getWidget();
    }

    @Override
    public LaneProvider copyLaneProvider() {
        return toPreferences();
    }

    @Override
    public ModelType paramHostType() {
        return getWidget();
    }

    @Override
    public FloatParamHost copyParamHost() {
        return toPreferences();
    }

    @Override
    public FactoryType clipProviderType() {
        return getWidget();
    }

    @Override
    public ClipProvider copyClipProvider() {
        return toPreferences();
    }

    @Override
    public CoreObject copyObject() {
        return toPreferences();
    }

    @Override
    public ContextProvider contextType() {
        return getWidget();
    }

    /**
    * Creates a deep-copy of this instance.
    */
    @Override
    public Object clone() {
        // Object.clone() is never called, so Cloneable is not needed and
        // CloneNotSupportedException cannot arise here.
        return toPreferences();
    }
}
