/*
 * A setting class whose one shared instance is held in field hJP.
 */
package unnamed;

public class FSv extends AbstractSetting {
    public static final FSv hJP = new FSv();
}
