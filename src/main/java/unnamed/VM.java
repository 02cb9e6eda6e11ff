/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class VM extends AbstractSetting {
    public static final VM rfs = new VM();
}
