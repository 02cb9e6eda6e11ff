/*
 * Base for view component types, identified by the name and id passed to EventContext. By default
 * every creation method and getComponentClass throw, isStandalone is false and the category is
 * empty. A type whose views can be made overrides these.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import java.util.ArrayList;
import java.util.List;

public abstract class ViewComponentType extends EventContext {
    /**
     * A single mutable raw list shared by all types, empty at start.
     */
    public static final List DEFAULT_STATES = new ArrayList();

    protected ViewComponentType(String name, int id) {
        super(name, id);
    }

    public Class getComponentClass() {
        throw noInstanceClass();
    }

    public boolean isStandalone() {
        return false;
    }

    public String getCategory() {
        return "";
    }

    public ViewComponent createComponent() {
        throw noInstances();
    }

    protected ViewComponent newComponent() {
        throw noInstances();
    }

    public WidgetBase createWidget() {
        throw noInstances();
    }

    protected WidgetBase newWidget() {
        throw noInstances();
    }

    public CoreObject createObject() {
        throw noInstances();
    }

    protected CoreObject newObject() {
        throw noInstances();
    }
}
