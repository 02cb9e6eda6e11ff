/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class u3q extends AbstractSetting {
    public static final u3q rfs = new u3q();
}
