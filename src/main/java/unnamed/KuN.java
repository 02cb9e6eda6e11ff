/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class KuN extends AbstractSetting {
    public static final KuN rfs = new KuN();
}
