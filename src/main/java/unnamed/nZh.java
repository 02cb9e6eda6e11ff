/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class nZh extends AbstractSetting {
    public static final nZh rfs = new nZh();
}
