/*
 * Setting type reached through the shared static final instance YSS.
 */
package unnamed;

public class O2r extends AbstractSetting {
    public static final O2r YSS = new O2r();
}
