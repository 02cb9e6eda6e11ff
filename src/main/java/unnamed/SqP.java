/*
 * Declares an AbstractSetting subclass with a shared instance in AYS.
 */
package unnamed;

public class SqP extends AbstractSetting {
    public static final SqP AYS = new SqP();
}
