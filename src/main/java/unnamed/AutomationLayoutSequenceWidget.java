/*
 * Concrete sequence widget whose behaviour all comes from its base class.
 */
package unnamed;

public class AutomationLayoutSequenceWidget extends AutomationLayoutSequenceWidgetBase implements AutomationLayoutSequenceView {

   protected AutomationLayoutSequenceWidget () {
   }
}
