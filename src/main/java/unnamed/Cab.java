/*
 * Declares a setting class with one shared instance in the static field rfs.
 */
package unnamed;

public class Cab extends AbstractSetting {
    public static final Cab rfs = new Cab();
}
