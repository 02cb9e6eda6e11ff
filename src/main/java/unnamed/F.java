/*
 * Declares a single shared public static instance, AYS, of this AbstractSetting subclass.
 */
package unnamed;

public class F extends AbstractSetting {
    public static final F AYS = new F();
}
