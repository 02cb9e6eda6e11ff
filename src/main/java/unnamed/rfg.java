/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class rfg extends AbstractSetting {
    public static final rfg rfs = new rfg();
}
