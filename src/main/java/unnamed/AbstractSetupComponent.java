/*
 * Gives subclasses a final finishSetup step that only delegates to completeSetup.
 */
package unnamed;

public abstract class AbstractSetupComponent extends SetupComponentBase implements SetupComponent  {
    
    protected AbstractSetupComponent() {}
    
    protected final void finishSetup()
       {
          completeSetup();
       }

}
