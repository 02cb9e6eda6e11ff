/*
 * An AbstractSetting subtype whose instance, made when the class initializes, sits in rfs.
 */
package unnamed;

public class GMz extends AbstractSetting {
    public static final GMz rfs = new GMz();
}
