/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in wuj.
 */
package unnamed;

public class zoX extends AbstractSetting {
    public static final zoX wuj = new zoX();
}
