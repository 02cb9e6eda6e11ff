package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

/**
 * Base of the mixer sections: a widget made by its create() (constructor, init, {@link #afterInit()}), with the
 * three properties every widget of its kind has (7598, 7605, 7661), which its {@link SectionType} reads and
 * writes by id. Each level of the model names its type and its copy (the copies are made by the concrete class).
 */
public abstract class SectionModel extends WidgetBase implements LaneProvider, ClipProvider {
    ParamModel primaryParam;
    ParamModel secondaryParam;
    ParamModel tertiaryParam;
    private boolean initialised = false;

    protected SectionModel() {
    }

    public ParamModel getPrimaryParam() {
        return primaryParam;
    }

    public ParamModel getSecondaryParam() {
        return secondaryParam;
    }

    public ParamModel getTertiaryParam() {
        return tertiaryParam;
    }

    public void setPrimaryParam(ParamModel value) {
        primaryParam = value;
    }

    public void setSecondaryParam(ParamModel value) {
        secondaryParam = value;
    }

    public void setTertiaryParam(ParamModel value) {
        tertiaryParam = value;
    }

    /** Whether the section is drawn without its frame. */
    protected abstract boolean isBorderless();

    /** Whether the section has what its init gave it. */
    protected abstract boolean hasContent();

    /** Ends the set-up of a section: from here on its invariants include having its content. */
    protected void afterInit() {
        assert Diagnostics.check(!initialised);
        initialised = true;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        if (initialised && !hasContent()) {
            throw new InvariantFailedException(getClass().getSimpleName() + " set up without its content");
        }
    }

    public abstract AbstractSetting getSettingType();

    public abstract ParamVisitor copyAsVisitor();

    public abstract SectionType getSectionType();

    public abstract SectionModel copyAsSection();

    public abstract EventContext getEventContext();

    public abstract WidgetBase copyAsWidget();

    public abstract TrackProvider getTrackProvider();

    public abstract LaneProvider copyAsLaneProvider();

    public abstract ModelType top();

    public abstract FloatParamHost copyAsHost();

    public abstract FactoryType getFactoryType();

    public abstract ClipProvider copyAsClipProvider();

    public abstract ParamModel copyAsModel();

    public abstract ContextProvider getContextProvider();
}
