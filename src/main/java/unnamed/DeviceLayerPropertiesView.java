/*
 * Creates device layer property views: create configures the view with the model, uniqueness flag
 * and context, runs the empty afterCreate hook, then finishCreate, and asserts validity only when
 * assertions are enabled.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;

public class DeviceLayerPropertiesView extends DeviceLayerPropertiesViewBase implements ViewInterface {
   public static DeviceLayerPropertiesView create(DeviceLayerModel model, boolean unique, DocumentContext context) {
      DeviceLayerPropertiesView view = new DeviceLayerPropertiesView();
      view.initialize(model, unique, context);
      view.finishCreate();

      assert Diagnostics.isValid(view.getRootView());

      return view;
   }

   protected DeviceLayerPropertiesView() {
   }

   protected final void initialize(DeviceLayerModel model, boolean unique, DocumentContext context) {
      super.configure(model, unique, context);
      this.afterCreate();
   }
}
