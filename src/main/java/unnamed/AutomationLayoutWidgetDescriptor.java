/*
 * Singleton descriptor that creates AutomationLayoutSequenceWidget instances and reads and writes
 * their one extra property, the automation sequence. registerOptions adds the lazily built
 * sequence property after the options its superclass registers. The getProperty and setProperty
 * pairs dispatch on the integer property id: 8668 touches the widget's field directly, and any
 * other id falls through to the superclass. The ModelObject overloads cast and forward to the
 * typed ones, and every create factory returns a fresh widget from createWidget.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class AutomationLayoutWidgetDescriptor extends AutomationWidgetDescriptorBase {

   public static final AutomationLayoutWidgetDescriptor INSTANCE = new AutomationLayoutWidgetDescriptor ();
   /**
    * Built on the first call to getSequenceDescriptor and shared by every caller afterwards.
    */
   private static SequenceProperty automationSequenceDescriptor = null;

   private AutomationLayoutWidgetDescriptor () {
      super ("detail_editor_automation_layout_widget", 2474);
   }

   @Override
   public void registerOptions () {
      this.registerOptions (DEFAULT_FLAGS);
   }

   @Override
   protected void registerOptions (List options) {
      super.registerOptions (options);
      // Superclass options are registered first, so the sequence property is added after the
      // inherited ones.
      this.registerProperties (this.getSequenceDescriptor (), options);
   }

   @Override
   public void finish () {
      super.finish ();
   }

   @Override
   public Class getWidgetClass () {
      return AutomationLayoutSequenceWidget.class;
   }

   protected AutomationLayoutSequenceWidget createWidget () {
      return new AutomationLayoutSequenceWidget ();
   }

   @Override
   public String getEditorPath () {
      return "core/detail_editor";
   }

   public SequenceProperty getSequenceDescriptor () {
      if (automationSequenceDescriptor == null) {
         // The id 8668 here must match the case labels in setProperty and getProperty, or requests
         // for this property would be sent to the superclass instead.
         automationSequenceDescriptor = new SequenceProperty ("automation_sequence", 8668, INSTANCE, 264);
      }

      assert Check.check (automationSequenceDescriptor != null);

      return automationSequenceDescriptor;
   }

   protected void setProperty (AutomationLayoutSequenceWidget widget, int property, Object value) {
      assert Check.check (widget != null);

      // Id zero is rejected only when assertions are enabled; with them off it reaches the switch
      // and goes to the superclass.
      assert Check.check (property != 0);

      switch (property) {
         case 8668:
            // The value is cast to TimelineEditSurface, so any other type throws
            // ClassCastException, while null is stored as is.
            widget.automationSequence = (TimelineEditSurface) value;
            break;
         default:
            super.setProperty (widget, property, value);
      }
   }

   public Object getProperty (AutomationLayoutSequenceWidget widget, int property) {
      assert Check.check (widget != null);

      assert Check.check (property != 0);

      switch (property) {
         case 8668:
            return widget.getAutomationSequence ();
         default:
            return super.getProperty (widget, property);
      }
   }

   @Override
   protected GridCell createGridCell () {
      return this.createWidget ();
   }

   @Override
   protected SectionPanel createSectionPanel () {
      return this.createWidget ();
   }

   @Override
   protected void setProperty (ModelObject object, int property, Object value) {
      // Casts to the concrete widget, so an object of another type fails here before any property
      // logic runs.
      this.setProperty ((AutomationLayoutSequenceWidget) object, property, value);
   }

   @Override
   public Object getProperty (ModelObject object, int property) {
      return this.getProperty ((AutomationLayoutSequenceWidget) object, property);
   }

   @Override
   protected ModelNode createModelNode () {
      return this.createWidget ();
   }
}
