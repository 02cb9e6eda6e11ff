/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class gYf extends AbstractSetting {
    public static final gYf AYS = new gYf();
}
