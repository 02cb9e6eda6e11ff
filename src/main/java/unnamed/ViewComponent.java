package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.app.PreferencesState;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.windowing_system.Display;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the views that a {@link ViewComponentType} creates: a widget with its content (the widgets it
 * shows, top to bottom), built once between initComponent and completeInitialization. Its texts are looked
 * up under its type's name. A copy (through the type accessors' copy methods) starts with the same content;
 * content added to one afterwards is not in the other.
 */
public abstract class ViewComponent extends WidgetBase implements CoreObject, ModelObject, LaneProvider, ClipProvider {
    private List<FloatParamHost> content = List.of();
    private boolean initialized;
    private boolean complete;
    private Theme theme = Theme.DEFAULT;
    private Display display;

    protected ViewComponent() {
    }

    /** Starts building this view: its content is empty until the subclass adds it. */
    protected void initComponent() {
        assert Assertions.check(!complete);
        content = List.of();
        initialized = true;
    }

    /** Ends building this view. */
    protected void completeInitialization() {
        assert Assertions.check(initialized);
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    /** The failure of this view's invariants, null when they hold. */
    public InvariantFailedException validationState() {
        return invariantState();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        verifyInvariants();
    }

    /** Checks that this view is not disposed, has been built and shows no disposed widget. */
    public void verifyInvariants() throws InvariantFailedException {
        validate();
        if (complete && !initialized) {
            throw new InvariantFailedException(getClass().getSimpleName() + " completed without being initialised");
        }
        for (FloatParamHost child : content) {
            if (child instanceof ParamModel && !((ParamModel) child).isValid()) {
                throw new InvariantFailedException(getClass().getSimpleName() + " shows a disposed widget");
            }
        }
    }

    //////////////////////////////////////////
    // Content

    protected void addContent(FloatParamHost child) {
        List<FloatParamHost> next = new ArrayList<>(content);
        next.add(child);
        content = List.copyOf(next);
    }

    public List<FloatParamHost> getContent() {
        return content;
    }

    /** The given widgets one below the other. */
    protected FloatParamHost column(FloatParamHost... children) {
        Box column = Box.vertical(Metrics.GAP);
        for (FloatParamHost child : children) {
            column.add(child);
        }
        return column;
    }

    /** A section: its title (the text of the given key) above its body. */
    protected FloatParamHost section(String key, FloatParamHost body) {
        Box section = Box.vertical(Metrics.GAP);
        section.add(Label.createCaption(localize(key)));
        section.add(body);
        return section;
    }

    /** A row: the text of the given key, and the given field beside it. */
    protected FloatParamHost labeled(String key, FloatParamHost field) {
        Box row = Box.horizontal(Metrics.GAP);
        row.add(Label.createCaption(localize(key)));
        row.add(field);
        return row;
    }

    /** Makes the target follow the source: it takes the source's value now and on each change. */
    protected void bindEnabled(final BoolValue target, final BoolValue source) {
        target.setBoolValue(source.getBoolValue());
        source.addListener(event -> target.setBoolValue(source.getBoolValue()));
    }

    /** The text of the given key of this view (the key is looked up under the view's type name). */
    protected String localize(String key) {
        return Localization.translate(componentType().getTypeName() + "." + key);
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    /** The program's preferences that this view shows. */
    public PreferencesState getPreferencesState() {
        return AppContext.getInstance().getPreferences();
    }

    /** The display this view is shown on, null while it is not shown. */
    public Display getDisplay() {
        return display;
    }

    public void setDisplay(Display display) {
        this.display = display;
    }

    //////////////////////////////////////////
    // The type of this view, and copies of it, under the names of each interface it has

    public abstract AbstractSetting modelObjectType();

    public abstract ModelObject copyModelObject();

    public abstract ViewComponentType componentType();

    public abstract ViewComponent copyComponent();

    public abstract EventContext widgetType();

    public abstract WidgetBase copyWidget();

    public abstract TrackProvider laneProviderType();

    public abstract LaneProvider copyLaneProvider();

    public abstract ModelType paramHostType();

    public abstract FloatParamHost copyParamHost();

    public abstract FactoryType clipProviderType();

    public abstract ClipProvider copyClipProvider();

    public abstract CoreObject copyObject();

    public abstract ContextProvider contextType();

    @Override
    public abstract Object clone();
}
