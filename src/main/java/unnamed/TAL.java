/*
 * An AbstractSetting subclass with a static shared instance named AYS.
 */
package unnamed;

public class TAL extends AbstractSetting {
    public static final TAL AYS = new TAL();
}
