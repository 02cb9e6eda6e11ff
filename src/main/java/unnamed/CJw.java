/*
 * Declares a setting class with one shared instance in the static field Dsa.
 */
package unnamed;

public class CJw extends AbstractSetting {
    public static final CJw Dsa = new CJw();
}
