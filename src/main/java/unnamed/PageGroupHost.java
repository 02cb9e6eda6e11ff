package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

// A widget editing a page group: its binding, its type and its copies under the names of their roles.
public interface PageGroupHost {
    Binding createBinding();

    boolean isTargetRequired();

    boolean hasPageGroupExpression();

    AbstractSetting getSetting();

    ParamVisitor getParamVisitor();

    EventContext getEventContext();

    WidgetBase getWidget();

    TrackProvider getTrackProvider();

    LaneProvider getLaneProvider();

    ModelType getModelType();

    FloatParamHost getFloatParamHost();

    FactoryType getFactoryType();

    ClipProvider getClipProvider();

    ParamModel getParamModel();

    ContextProvider getContextProvider();
}
