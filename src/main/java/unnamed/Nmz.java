/*
 * Holds one static instance of itself, hJP, created at class load.
 */
package unnamed;

public class Nmz extends AbstractSetting {
    public static final Nmz hJP = new Nmz();
}
