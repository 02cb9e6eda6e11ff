/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in bMn.
 */
package unnamed;

public class vlN extends AbstractSetting {
    public static final vlN bMn = new vlN();
}
