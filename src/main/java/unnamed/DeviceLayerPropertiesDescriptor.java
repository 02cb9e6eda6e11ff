/*
 * Singleton descriptor for the device layer properties widget. It names the view class, creates a
 * new view for both widget and parameter-model requests, and reports no document support. It also
 * lazily builds one property set that all callers share.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import java.util.List;

public class DeviceLayerPropertiesDescriptor extends DescriptorBase {
   /**
    * The only instance, since the constructor is private.
    */
   public static final DeviceLayerPropertiesDescriptor INSTANCE = new DeviceLayerPropertiesDescriptor();
   private static PropertySet selectionProperties = null;

   private DeviceLayerPropertiesDescriptor() {
      super("device_layer_properties_widget", 2748);
   }

   @Override
   public void registerDefaults() {
      this.registerEntries(defaultEntries);
   }

   @Override
   protected void registerEntries(List entries) {
      super.registerEntries(entries);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class viewClass() {
      return DeviceLayerPropertiesView.class;
   }

   protected DeviceLayerPropertiesView createView() {
      return new DeviceLayerPropertiesView();
   }

   @Override
   public boolean supportsDocument() {
      return false;
   }

   @Override
   public String getLocation() {
      return "core/detail_editor";
   }

   @Override
   public PropertySet getProperties() {
      // Built on the first call only; every later call returns the same object with "not_engine"
      // already registered.
      if (selectionProperties == null) {
         selectionProperties = new ConfigurableProperty("selection_properties", 9214, INSTANCE, "float_core.device_layer_properties", "selection_properties", false, 257);
         selectionProperties.registerEntry("not_engine", Boolean.TRUE);
      }

      assert Check.ensure(selectionProperties != null);

      return selectionProperties;
   }

   @Override
   protected WidgetBase createWidget() {
      // Each call creates a separate new view, and so does createParamModel.
      return this.createView();
   }

   @Override
   protected ParamModel createParamModel() {
      return this.createView();
   }
}
