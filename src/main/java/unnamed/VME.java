/*
 * A setting type whose only declared member is its static instance AYS.
 */
package unnamed;

public class VME extends AbstractSetting {
    public static final VME AYS = new VME();
}
