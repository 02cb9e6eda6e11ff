/*
 * An AbstractSetting subtype; its static final rfs holds an instance made at class initialization.
 */
package unnamed;

public class Fwz extends AbstractSetting {
    public static final Fwz rfs = new Fwz();
}
