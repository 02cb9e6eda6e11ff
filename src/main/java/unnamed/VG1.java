/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class VG1 extends AbstractSetting {
    public static final VG1 rfs = new VG1();
}
