/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class rXh extends AbstractSetting {
    public static final rXh rfs = new rXh();
}
