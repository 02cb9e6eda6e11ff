/*
 * Gives code one shared instance of this AbstractSetting subclass through a static field.
 */
package unnamed;

public class Svm extends AbstractSetting {
    /**
     * Made once at class initialisation, through AbstractSetting's no-argument constructor.
     */
    public static final Svm rfs = new Svm();
}
