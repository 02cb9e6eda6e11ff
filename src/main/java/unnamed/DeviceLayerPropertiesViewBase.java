/*
 * Supplies the many interface accessors of a device layer properties view. Each accessor delegates
 * to one of three sources: the model (the base state cast to DeviceLayerModel), the shared
 * descriptor singleton, or a fresh copy of the view made through ViewFactory. The class declares
 * no fields of its own.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;
import com.drarovan.ramona.core.ViewFactory;

public abstract class DeviceLayerPropertiesViewBase extends AbstractView implements ViewBaseInterface {
   protected DeviceLayerPropertiesViewBase() {
   }

   protected final void afterCreate() {
   }

   public DeviceLayerPropertiesView asView() {
      // The cast requires this to be a DeviceLayerPropertiesView. Each call returns a new copy, so
      // every accessor below that calls asView yields a different object.
      return new ViewFactory().copy((DeviceLayerPropertiesView) this);
   }

   public DeviceLayerPropertiesDescriptor getDescriptor() {
      return DeviceLayerPropertiesDescriptor.INSTANCE;
   }

   public DeviceLayerModel getModel() {
      // Calls super.getState rather than the override below, which avoids endless recursion; a
      // state of any other type throws ClassCastException.
      return (DeviceLayerModel)super.getState();
   }

   @Override
   public void validate() throws InvariantFailedException {
      super.validate();
   }

   @Override
   public ModelSource getState() {
      return this.getModel();
   }

   @Override
   public AbstractSetting getSetting() {
      return this.getDescriptor();
   }

   @Override
   public DataModel getSource() {
      return this.getModel();
   }

   @Override
   public Document getDocument() {
      return this.getModel();
   }

   @Override
   public ParamVisitor getModelFactory() {
      return this.asView();
   }

   @Override
   public DescriptorBase getDescriptorMeta() {
      return this.getDescriptor();
   }

   @Override
   public AbstractView getViewMeta() {
      return this.asView();
   }

   @Override
   public DescriptorInterface getDescriptorMetaAlt() {
      return this.getDescriptor();
   }

   @Override
   public ViewHandle getViewHandle() {
      return this.asView();
   }

   @Override
   public InspectorDescriptor getInspectorDescriptor() {
      return this.getDescriptor();
   }

   @Override
   public AbstractView getInspectorView() {
      return this.asView();
   }

   @Override
   public EventContext getEventContext() {
      return this.getDescriptor();
   }

   @Override
   public WidgetBase getWidgetBase() {
      return this.asView();
   }

   @Override
   public TrackProvider getTrackProvider() {
      return this.getDescriptor();
   }

   @Override
   public LaneProvider getLaneProvider() {
      return this.asView();
   }

   @Override
   public ModelType getModelType() {
      return this.getDescriptor();
   }

   @Override
   public FloatParamHost getFloatParamHost() {
      return this.asView();
   }

   @Override
   public FactoryType getFactoryType() {
      return this.getDescriptor();
   }

   @Override
   public ClipProvider getClipProvider() {
      return this.asView();
   }

   @Override
   public ParamModel getParamModel() {
      return this.asView();
   }

   @Override
   public ContextProvider getContextProvider() {
      return this.getDescriptor();
   }

   @Override
   public Object clone() {
      // Returns a copy from asView instead of calling Object.clone.
      return this.asView();
   }
}
