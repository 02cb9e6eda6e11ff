/*
 * Base for layout widget setting types that know no properties of their own: every get, set,
 * assign, read and write of a parameter throws what unknownProperty gives for its id, and creating
 * a layout panel or widget throws what noInstances gives. Subclasses override the ones they
 * support.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;
import java.util.ArrayList;
import java.util.List;

public abstract class TrackSectionLayoutWidget extends AbstractSetting {
    /**
     * Shared by every subclass and starts empty; no code here adds to it.
     */
    public static final List PARAMS = new ArrayList();

    protected TrackSectionLayoutWidget(String name, int id) {
        super(name, id);
    }

    public String getCategoryPath() {
        return "";
    }

    public ParamModel getParameter(LayoutPanel instance, int id) {
        throw unknownProperty(id);
    }

    protected void setParameter(LayoutPanel instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    protected LayoutPanel createLayoutPanel() {
        throw noInstances();
    }

    public ParamModel getParameter(FloatParamHost instance, int id) {
        throw unknownProperty(id);
    }

    protected void assignParameter(FloatParamHost instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    protected void writeParameter(ParamVisitor instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    public ParamModel readParameter(ParamVisitor instance, int id) {
        throw unknownProperty(id);
    }

    public boolean isListed() {
        return false;
    }

    protected WidgetBase createWidget() {
        throw noInstances();
    }
}
