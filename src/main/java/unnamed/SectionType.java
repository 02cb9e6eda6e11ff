package unnamed;

import com.drarovan.ramona.core.ParamModel;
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

    /** Whether the widget is offered in the widget catalogue. */
    public boolean isListed() {
        return false;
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
                return getValue((FloatParamHost) section, paramId);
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
                setObject((FloatParamHost) section, paramId, value);
        }
    }
}
