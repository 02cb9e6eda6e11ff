/*
 * An AbstractSetting subclass exposing a shared instance through field rfs.
 */
package unnamed;

public class T2s extends AbstractSetting {
    public static final T2s rfs = new T2s();
}
