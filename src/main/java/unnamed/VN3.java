/*
 * A setting type whose only declared member is its static instance AYS.
 */
package unnamed;

public class VN3 extends AbstractSetting {
    public static final VN3 AYS = new VN3();
}
