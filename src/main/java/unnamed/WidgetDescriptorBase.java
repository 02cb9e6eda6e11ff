/*
 * A base panel widget descriptor whose members fail or give empty answers by default. Factories
 * throw noInstances, getWidgetClass throws noInstanceClass and property access throws
 * unknownProperty for any id. The editor path is empty and hasOwnEditor is false.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

public abstract class WidgetDescriptorBase extends AbstractSetting implements PanelWidgetDescriptor {
    /**
     * One mutable list shared by every user of the class.
     */
    public static final List DEFAULT_FLAGS = new ArrayList();

    protected WidgetDescriptorBase(String name, int id) {
        super(name, id);
    }

    public Class getWidgetClass() {
        throw noInstanceClass();
    }

    public String getEditorPath() {
        return "";
    }

    protected GridCell createGridCell() {
        throw noInstances();
    }

    protected SectionPanel createSectionPanel() {
        throw noInstances();
    }

    /**
     * Throws for every id, as getProperty does, until overridden.
     */
    protected void setProperty(ModelObject instance, int id, Object value) {
        throw unknownProperty(id);
    }

    public Object getProperty(ModelObject instance, int id) {
        throw unknownProperty(id);
    }

    protected ModelNode createModelNode() {
        throw noInstances();
    }

    public boolean hasOwnEditor() {
        return false;
    }

    public PropertyDefinition getSelectionProperties() {
        throw noInstances();
    }

    protected PanelWidget createPanelWidget() {
        throw noInstances();
    }
}
