/*
 * A setting type whose only declared member is its static instance DWc.
 */
package unnamed;

public class Uoq extends AbstractSetting {
    public static final Uoq DWc = new Uoq();
}
