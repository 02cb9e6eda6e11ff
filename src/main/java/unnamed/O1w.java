/*
 * Setting type used through its shared static instance, AYS.
 */
package unnamed;

public class O1w extends AbstractSetting {
    public static final O1w AYS = new O1w();
}
