/*
 * A setting type with a shared instance held in the static field YSS.
 */
package unnamed;

public class Lqv extends AbstractSetting {
    public static final Lqv YSS = new Lqv();
}
