/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JGv extends AbstractSetting {
    public static final JGv YSS = new JGv();
}
