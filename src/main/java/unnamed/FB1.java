/*
 * Declares a single shared public static instance, bMn, of this AbstractSetting subclass.
 */
package unnamed;

public class FB1 extends AbstractSetting {
    public static final FB1 bMn = new FB1();
}
