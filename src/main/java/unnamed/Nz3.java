/*
 * Setting type used through the shared static final instance AYS.
 */
package unnamed;

public class Nz3 extends AbstractSetting {
    public static final Nz3 AYS = new Nz3();
}
