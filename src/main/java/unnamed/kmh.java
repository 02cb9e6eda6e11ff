/*
 * Extends AbstractSetting and holds a ready-made instance in the constant AYS.
 */
package unnamed;

public class kmh extends AbstractSetting {
    public static final kmh AYS = new kmh();
}
