/*
 * Subclasses AbstractSetting unchanged and keeps one shared instance in rfs.
 */
package unnamed;

public class za1 extends AbstractSetting {
    public static final za1 rfs = new za1();
}
