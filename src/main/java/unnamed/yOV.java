/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in DtK.
 */
package unnamed;

public class yOV extends AbstractSetting {
    public static final yOV DtK = new yOV();
}
