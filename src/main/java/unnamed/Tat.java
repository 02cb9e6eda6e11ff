/*
 * An AbstractSetting subclass with a shared instance in static bMn.
 */
package unnamed;

public class Tat extends AbstractSetting {
    public static final Tat bMn = new Tat();
}
