/*
 * Describes the preferences panel as a standalone component type in the "preferences" category,
 * registered with a name and a numeric id. The private constructor leaves INSTANCE as the only
 * instance. Each create method returns a fully built panel from PreferencesPanel.create(). Each
 * new method returns a bare panel from the constructor, with no layout and no completed
 * initialization.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import java.util.List;

public class PreferencesWidget extends ViewComponentType {
    /**
    * Shared instance of this widget type.
    */
    public static final PreferencesWidget INSTANCE = new PreferencesWidget();

    private PreferencesWidget() {
        super("float_behaviour_preferences_widget", 2773);
    }

    @Override
    public void initStates() {
        // Uses the default state list unchanged; addStates below only delegates to the superclass.
        addStates(ViewComponentType.DEFAULT_STATES);
    }

    @Override
    protected void addStates(List initialStates) {
        super.addStates(initialStates);
    }

    @Override
    public void setUp() {
        super.setUp();
    }

    @Override
    public Class getComponentClass() {
        return PreferencesPanel.class;
    }

    /**
    * Creates a new, not yet laid out panel.
    */
    protected PreferencesPanel newPreferences() {
        return new PreferencesPanel();
    }

    @Override
    public boolean isStandalone() {
        return true;
    }

    /**
    * Creates a fully built panel.
    */
    public PreferencesPanel createInstance() {
        return PreferencesPanel.create();
    }

    @Override
    public String getCategory() {
        return "preferences";
    }

    @Override
    public ViewComponent createComponent() {
        return createInstance();
    }

    @Override
    protected ViewComponent newComponent() {
        return newPreferences();
    }

    @Override
    public WidgetBase createWidget() {
        return createInstance();
    }

    @Override
    protected WidgetBase newWidget() {
        return newPreferences();
    }

    @Override
    public CoreObject createObject() {
        return createInstance();
    }

    @Override
    protected CoreObject newObject() {
        return newPreferences();
    }
}
