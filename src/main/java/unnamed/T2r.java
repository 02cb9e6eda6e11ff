/*
 * Declares an AbstractSetting subclass whose shared instance sits in AYS.
 */
package unnamed;

public class T2r extends AbstractSetting {
    public static final T2r AYS = new T2r();
}
