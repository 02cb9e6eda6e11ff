/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class LQA extends AbstractSetting {
    public static final LQA Ge1 = new LQA();
}
