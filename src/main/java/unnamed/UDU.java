/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class UDU extends AbstractSetting {
    public static final UDU rfs = new UDU();
}
