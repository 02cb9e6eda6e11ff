/*
 * AbstractSetting subclass; rfs holds an instance created when the class initializes.
 */
package unnamed;

public class ikQ extends AbstractSetting {
    public static final ikQ rfs = new ikQ();
}
