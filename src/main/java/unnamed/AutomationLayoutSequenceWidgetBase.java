/*
 * Holds one timeline edit surface for an automation layout grid cell and routes every descriptor
 * and copy request from its ancestor types to two methods. Each get*Descriptor override returns
 * the shared AutomationLayoutWidgetDescriptor singleton, and each copy override, clone included,
 * returns copyWidget's result. Callers therefore get the same answer whichever supertype they ask
 * through. The field is written by the descriptor's setProperty under id 8668, not by a setter in
 * this class.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.WidgetCopier;

public abstract class AutomationLayoutSequenceWidgetBase extends GridCell implements AutomationLayoutSequenceViewBase {

   /**
    * Null until the descriptor's setProperty assigns it, so getAutomationSequence can return null
    * on a fresh widget.
    */
   protected TimelineEditSurface automationSequence = null;

   protected AutomationLayoutSequenceWidgetBase () {
   }

   public AutomationLayoutSequenceWidget copyWidget () {
      // Casts this to the concrete subclass before WidgetCopier copies it, so an instance of any
      // other subclass would throw ClassCastException here.
      return (new WidgetCopier ()).copy ((AutomationLayoutSequenceWidget) this);
   }

   public TimelineEditSurface getAutomationSequence () {
      return this.automationSequence;
   }

   public AutomationLayoutWidgetDescriptor getDescriptor () {
      return AutomationLayoutWidgetDescriptor.INSTANCE;
   }

   @Override
   public void validate () throws InvariantFailedException {
      super.validate ();
   }

   @Override
   public ModelObjectDescriptor getModelObjectDescriptor () {
      return this.getDescriptor ();
   }

   @Override
   public ModelObject copyModelObject () {
      return this.copyWidget ();
   }

   @Override
   public AutomationWidgetDescriptorBase getGridCellDescriptor () {
      return this.getDescriptor ();
   }

   @Override
   public GridCell copyGridCell () {
      return this.copyWidget ();
   }

   @Override
   public SectionPanelDescriptor getSectionPanelDescriptor () {
      return this.getDescriptor ();
   }

   @Override
   public SectionPanel copySectionPanel () {
      return this.copyWidget ();
   }

   @Override
   public BasicWidgetDescriptor getBasicDescriptor () {
      return this.getDescriptor ();
   }

   @Override
   public BasicWidget copyBasic () {
      return this.copyWidget ();
   }

   @Override
   public ParamHostDescriptor getParamHostDescriptor () {
      return this.getDescriptor ();
   }

   @Override
   public FloatParamHost copyParamHost () {
      return this.copyWidget ();
   }

   @Override
   public UiElementDescriptor getElementDescriptor () {
      return this.getDescriptor ();
   }

   @Override
   public UiElement copyElement () {
      return this.copyWidget ();
   }

   @Override
   public ModelNode copyNode () {
      return this.copyWidget ();
   }

   @Override
   public ModelNodeDescriptor getNodeDescriptor () {
      return this.getDescriptor ();
   }

   @Override
   public Object clone () {
      // clone is routed to copyWidget like the other copy methods, so Object.clone's
      // field-by-field copy is not used for this type.
      return this.copyWidget ();
   }
}
