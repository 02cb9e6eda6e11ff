/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in bMn.
 */
package unnamed;

public class z3i extends AbstractSetting {
    public static final z3i bMn = new z3i();
}
