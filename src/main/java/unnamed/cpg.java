/*
 * An AbstractSetting subclass whose shared instance lives in the static field AYS.
 */
package unnamed;

public class cpg extends AbstractSetting {
    public static final cpg AYS = new cpg();
}
