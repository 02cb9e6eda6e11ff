/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JOj extends AbstractSetting {
    public static final JOj rfs = new JOj();
}
