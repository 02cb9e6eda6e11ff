/*
 * A setting type whose only declared member is its static instance AYS.
 */
package unnamed;

public class Uw2 extends AbstractSetting {
    public static final Uw2 AYS = new Uw2();
}
