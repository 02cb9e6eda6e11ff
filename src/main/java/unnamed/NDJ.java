/*
 * Declares a single static instance, rfs, created as the class loads.
 */
package unnamed;

public class NDJ extends AbstractSetting {
    public static final NDJ rfs = new NDJ();
}
