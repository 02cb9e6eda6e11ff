/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class UO2 extends AbstractSetting {
    public static final UO2 rfs = new UO2();
}
