/*
 * A base setting definition whose hooks fail by default. createItem throws noInstances, and every
 * boolean and listener accessor throws unknownProperty for any id. A subclass must override the
 * hooks it serves.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import java.util.ArrayList;
import java.util.List;

public abstract class WidgetDefinition extends AbstractSetting {
    /**
     * One mutable list shared by every user of the class.
     */
    public static final List DEFAULT_LIST = new ArrayList();

    protected WidgetDefinition(String name, int id) {
        super(name, id);
    }

    protected ParamModel createItem() {
        throw noInstances();
    }

    /**
     * Empty by default.
     */
    public String getCategoryName() {
        return "";
    }

    /**
     * Fails for every id; each accessor below does the same.
     */
    protected void setBooleanValue(CollectSaveDialogSettings instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public boolean getBooleanValue(CollectSaveDialogSettings instance, int id) {
        throw unknownProperty(id);
    }

    public void applyBooleanValue(CollectSaveDialogSettings instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void applyDefaultBoolean(CollectSaveDialogSettings instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void setListener(CollectSaveDialogSettings instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void applyListener(CollectSaveDialogSettings instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }
}
