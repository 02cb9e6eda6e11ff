/*
 * An AbstractSetting subclass whose single shared instance is kept in AYS.
 */
package unnamed;

public class QCI extends AbstractSetting {
    public static final QCI AYS = new QCI();
}
