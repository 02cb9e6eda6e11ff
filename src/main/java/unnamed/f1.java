/*
 * An AbstractSetting subclass whose shared instance lives in the static field rfs.
 */
package unnamed;

public class f1 extends AbstractSetting {
    public static final f1 rfs = new f1();
}
