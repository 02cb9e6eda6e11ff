/*
 * An AbstractSetting subclass whose static AYS field holds an instance.
 */
package unnamed;

public class TmE extends AbstractSetting {
    public static final TmE AYS = new TmE();
}
