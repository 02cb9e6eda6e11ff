/*
 * Setting type used through the shared static final instance AYS.
 */
package unnamed;

public class OGa extends AbstractSetting {
    public static final OGa AYS = new OGa();
}
