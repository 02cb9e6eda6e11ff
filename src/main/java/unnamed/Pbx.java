/*
 * A setting subclass whose one member is the shared static instance AYS.
 */
package unnamed;

public class Pbx extends AbstractSetting {
    public static final Pbx AYS = new Pbx();
}
