/*
 * A setting type whose only declared member is its static instance rfs.
 */
package unnamed;

public class VK extends AbstractSetting {
    public static final VK rfs = new VK();
}
