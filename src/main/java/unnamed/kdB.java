/*
 * An AbstractSetting subclass whose shared instance lives in the static field hJP.
 */
package unnamed;

public class kdB extends AbstractSetting {
    public static final kdB hJP = new kdB();
}
