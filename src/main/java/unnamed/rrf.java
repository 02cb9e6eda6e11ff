/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class rrf extends AbstractSetting {
    public static final rrf rfs = new rrf();
}
