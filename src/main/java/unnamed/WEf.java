/*
 * An AbstractSetting subclass whose static field AYS holds one shared instance.
 */
package unnamed;

public class WEf extends AbstractSetting {
    public static final WEf AYS = new WEf();
}
