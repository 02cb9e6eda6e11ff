/*
 * An AbstractSetting subclass with one shared static instance, rfs.
 */
package unnamed;

public class Crm extends AbstractSetting {
    public static final Crm rfs = new Crm();
}
