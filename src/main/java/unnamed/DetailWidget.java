package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.Binding;

/**
 * Base of the widgets of the detail editor that the types of {@link DetailWidgetType} create: a widget that shows
 * one control, built once between initWidget and completeInit, and may have a popup menu.
 */
public abstract class DetailWidget extends WidgetBase {
    private ValueControl control;
    private boolean initialized;
    private boolean complete;

    protected DetailWidget() {
    }

    /** Starts building this widget: it has no control until the subclass sets it. */
    protected void initWidget() {
        assert Check.check(!complete);
        control = null;
        initialized = true;
    }

    /** Ends building this widget. */
    public void completeInit() {
        assert Check.check(initialized);
        complete = true;
    }

    /** The context this widget is shown in: the program's. */
    public AppContext getContext() {
        return AppContext.getInstance();
    }

    public ValueControl getControl() {
        return control;
    }

    /** Makes the given control the one this widget shows. */
    protected void setControl(ValueControl control) {
        if (this.control != null) {
            this.control.setParent(null, null);
        }
        this.control = control;
        control.setParent("control", this);
    }

    /** Makes the control's slot show what the source gives. */
    protected void bind(Binding slot, ObservableValue source) {
        ContentNode.bind(slot, source);
    }

    /** Whether this widget has a popup menu; a widget in general has none. */
    protected boolean hasPopupMenu() {
        return false;
    }

    /** Adds the items of this widget's popup menu to the given builder; the base has no items of its own. */
    protected void populatePopupMenu(MenuBuilder layout, double scaling, double padding, MenuContext metrics) {
        assert Check.check(hasPopupMenu());
    }

    /** Opens this widget's popup menu: a menu with its items. */
    public MenuBuilder openPopupMenu() {
        MenuBuilder menu = new MenuBuilder();
        populatePopupMenu(menu, 1.0, 0.0, null);
        return menu;
    }
}
