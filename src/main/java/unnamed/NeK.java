/*
 * Holds one shared instance of itself in the static field AYS.
 */
package unnamed;

public class NeK extends AbstractSetting {
    public static final NeK AYS = new NeK();
}
