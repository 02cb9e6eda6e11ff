/*
 * Declares parameterless accessors that each return one object tied to a view, from its state,
 * source and document to its parameter model and context provider. It holds no state, so each
 * implementation decides where each object comes from.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

// A generated view: its model, its descriptor and its copies under the names of their roles.
public interface ViewBaseInterface {
    ModelSource getState();

    AbstractSetting getSetting();

    DataModel getSource();

    Document getDocument();

    ParamVisitor getModelFactory();

    DescriptorBase getDescriptorMeta();

    /**
     * Both this and getInspectorView return an AbstractView, and the interface does not require
     * the two results to differ.
     */
    AbstractView getViewMeta();

    DescriptorInterface getDescriptorMetaAlt();

    ViewHandle getViewHandle();

    InspectorDescriptor getInspectorDescriptor();

    AbstractView getInspectorView();

    EventContext getEventContext();

    WidgetBase getWidgetBase();

    TrackProvider getTrackProvider();

    LaneProvider getLaneProvider();

    ModelType getModelType();

    FloatParamHost getFloatParamHost();

    FactoryType getFactoryType();

    ClipProvider getClipProvider();

    ParamModel getParamModel();

    ContextProvider getContextProvider();
}
