/*
 * A setting type whose only declared member is its static instance AYS.
 */
package unnamed;

public class Toz extends AbstractSetting {
    public static final Toz AYS = new Toz();
}
