/*
 * Declares one static instance, rfs, created when the class first loads.
 */
package unnamed;

public class NEW extends AbstractSetting {
    public static final NEW rfs = new NEW();
}
