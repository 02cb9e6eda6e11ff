package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the widget types of the mixer sections ({@link SectionModel}). It reads and writes by id the three
 * properties every widget of its kind has (7598, 7605, 7661) on its sections; an id it does not know goes to
 * {@link EventContext}, which refuses it.
 */
public abstract class SectionType extends EventContext {
    public static final List PARAMS = new ArrayList();

    protected SectionType(String name, int id) {
        super(name, id);
    }

    /** Where the section types stand in the widget catalogue. */
    public String getCategoryPath() {
        return "";
    }

    @Override
    public String getPath() {
        return getCategoryPath();
    }

    /** Whether the widget is offered in the widget catalogue. */
    public boolean isListed() {
        return false;
    }

    @Override
    public Class getWidgetClass() {
        return getInstanceClass();
    }

    @Override
    protected WidgetBase newWidget() {
        return createWidget();
    }

    public ParamModel getParameter(SectionModel section, final int paramId) {
        assert Diagnostics.check(section != null);
        assert Diagnostics.check(paramId != 0);
        switch (paramId) {
            case 7598:
                return section.getPrimaryParam();
            case 7605:
                return section.getSecondaryParam();
            case 7661:
                return section.getTertiaryParam();
            default:
                return super.getValue((FloatParamHost) section, paramId);
        }
    }

    protected void setParameter(SectionModel section, final int paramId, final ParamModel value) {
        assert Diagnostics.check(section != null);
        assert Diagnostics.check(paramId != 0);
        switch (paramId) {
            case 7598:
                section.setPrimaryParam(value);
                break;
            case 7605:
                section.setSecondaryParam(value);
                break;
            case 7661:
                section.setTertiaryParam(value);
                break;
            default:
                super.setObject((FloatParamHost) section, paramId, value);
        }
    }

    @Override
    public ParamModel getValue(LaneProvider section, int paramId) {
        return getParameter((SectionModel) section, paramId);
    }

    @Override
    public void setObject(LaneProvider section, int paramId, ParamModel value) {
        setParameter((SectionModel) section, paramId, value);
    }

    @Override
    public ParamModel getValue(FloatParamHost section, int paramId) {
        return getParameter((SectionModel) section, paramId);
    }

    @Override
    public void setObject(FloatParamHost section, int paramId, ParamModel value) {
        setParameter((SectionModel) section, paramId, value);
    }

    @Override
    public ParamModel fetchValue(ParamVisitor section, int paramId) {
        return getParameter((SectionModel) section, paramId);
    }

    @Override
    public void setObject(ParamVisitor section, int paramId, ParamModel value) {
        setParameter((SectionModel) section, paramId, value);
    }

    @Override
    protected void storeValue(ParamVisitor section, int paramId, ParamModel value) {
        setParameter((SectionModel) section, paramId, value);
    }

    @Override
    public ParamModel getParamField(LaneProvider section, int paramId) {
        return getParameter((SectionModel) section, paramId);
    }

    @Override
    protected void setParamField(LaneProvider section, int paramId, ParamModel value) {
        setParameter((SectionModel) section, paramId, value);
    }

    @Override
    public ParamModel getParamField(FloatParamHost section, int paramId) {
        return getParameter((SectionModel) section, paramId);
    }

    @Override
    protected void setParamField(FloatParamHost section, int paramId, ParamModel value) {
        setParameter((SectionModel) section, paramId, value);
    }

    @Override
    public ParamModel getParamField(ParamVisitor section, int paramId) {
        return getParameter((SectionModel) section, paramId);
    }

    @Override
    protected void setParamField(ParamVisitor section, int paramId, ParamModel value) {
        setParameter((SectionModel) section, paramId, value);
    }
}
