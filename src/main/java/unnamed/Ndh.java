/*
 * Declares one static instance, rfs, created when the class loads.
 */
package unnamed;

public class Ndh extends AbstractSetting {
    public static final Ndh rfs = new Ndh();
}
