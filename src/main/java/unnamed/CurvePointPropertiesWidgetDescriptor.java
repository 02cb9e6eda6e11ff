/*
 * Singleton descriptor for CurvePointPropertiesWidget. It names the widget class, creates fresh
 * instances for the panel and model-node factories, reports no editor of its own and gives
 * core/detail_editor as the editor path. Its selection-properties definition is built lazily and
 * marked not_engine.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;

import java.util.List;

public class CurvePointPropertiesWidgetDescriptor extends WidgetDescriptorBase {

   public static final CurvePointPropertiesWidgetDescriptor INSTANCE = new CurvePointPropertiesWidgetDescriptor ();
   /**
    * Null until the first getSelectionProperties call, then shared by every later caller.
    */
   private static PropertyDefinition selectionProperties = null;

   private CurvePointPropertiesWidgetDescriptor () {
      super ("curve_point_properties_widget", 4775);
   }

   @Override
   public void registerOptions () {
      this.registerOptions (DEFAULT_FLAGS);
   }

   @Override
   protected void registerOptions (List options) {
      super.registerOptions (options);
   }

   @Override
   public void finish () {
      super.finish ();
   }

   @Override
   public Class getWidgetClass () {
      return CurvePointPropertiesWidget.class;
   }

   protected CurvePointPropertiesWidget createWidget () {
      return new CurvePointPropertiesWidget ();
   }

   @Override
   public boolean hasOwnEditor () {
      return false;
   }

   @Override
   public String getEditorPath () {
      return "core/detail_editor";
   }

   @Override
   public PropertyDefinition getSelectionProperties () {
      if (selectionProperties == null) {
         // Uses the same id and attribute as the component descriptor's definition, but its own
         // key and its own static field, so each descriptor keeps a separate definition object.
         selectionProperties =
            new SelectionPropertyDefinition ("selection_properties", 9214, INSTANCE, "float_core.curve_point_properties",
               "selection_properties", false, 257);
         selectionProperties.setAttribute ("not_engine", Boolean.TRUE);
      }

      assert Check.check (selectionProperties != null);

      return selectionProperties;
   }

   @Override
   protected PanelWidget createPanelWidget () {
      return this.createWidget ();
   }

   @Override
   protected ModelNode createModelNode () {
      return this.createWidget ();
   }
}
