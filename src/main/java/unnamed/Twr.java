/*
 * A setting type whose only declared member is its static instance AYS.
 */
package unnamed;

public class Twr extends AbstractSetting {
    public static final Twr AYS = new Twr();
}
