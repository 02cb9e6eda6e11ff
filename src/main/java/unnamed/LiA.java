/*
 * Declares a setting type reached through its single static shared instance.
 */
package unnamed;

public class LiA extends AbstractSetting {
    public static final LiA rfs = new LiA();
}
