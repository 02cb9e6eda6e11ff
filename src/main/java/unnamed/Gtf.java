/*
 * Adds nothing to AbstractSetting; static rfs holds an instance made at class initialization.
 */
package unnamed;

public class Gtf extends AbstractSetting {
    public static final Gtf rfs = new Gtf();
}
