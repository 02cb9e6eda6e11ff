/*
 * An AbstractSetting subclass whose single shared instance is kept in wuj.
 */
package unnamed;

public class QKt extends AbstractSetting {
    public static final QKt wuj = new QKt();
}
