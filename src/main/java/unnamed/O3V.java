/*
 * Setting type reached through the shared static final instance bMn.
 */
package unnamed;

public class O3V extends AbstractSetting {
    public static final O3V bMn = new O3V();
}
