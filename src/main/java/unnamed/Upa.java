/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class Upa extends AbstractSetting {
    public static final Upa rfs = new Upa();
}
