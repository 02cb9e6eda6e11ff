/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class syR extends AbstractSetting {
    public static final syR rfs = new syR();
}
