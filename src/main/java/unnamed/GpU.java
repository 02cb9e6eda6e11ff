/*
 * Adds nothing to AbstractSetting; static rfs holds an instance made at class initialization.
 */
package unnamed;

public class GpU extends AbstractSetting {
    public static final GpU rfs = new GpU();
}
