/*
 * AbstractSetting subclass whose one shared instance is built on class load, in DWc.
 */
package unnamed;

public class BGV extends AbstractSetting {
    public static final BGV DWc = new BGV();
}
