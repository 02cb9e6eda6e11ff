/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in hJP.
 */
package unnamed;

public class rbp extends AbstractSetting {
    public static final rbp hJP = new rbp();
}
