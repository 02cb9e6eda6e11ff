/*
 * A setting subclass with one member, the static instance YSS.
 */
package unnamed;

public class Pi3 extends AbstractSetting {
    public static final Pi3 YSS = new Pi3();
}
