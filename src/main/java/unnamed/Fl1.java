/*
 * A setting class whose single shared instance is the static field rfs.
 */
package unnamed;

public class Fl1 extends AbstractSetting {
    public static final Fl1 rfs = new Fl1();
}
