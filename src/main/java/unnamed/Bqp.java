/*
 * Declares a setting class with one shared instance in the static field rfs.
 */
package unnamed;

public class Bqp extends AbstractSetting {
    public static final Bqp rfs = new Bqp();
}
