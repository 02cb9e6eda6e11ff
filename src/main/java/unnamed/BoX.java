/*
 * AbstractSetting subclass whose one shared instance is built on class load, in AYS.
 */
package unnamed;

public class BoX extends AbstractSetting {
    public static final BoX AYS = new BoX();
}
