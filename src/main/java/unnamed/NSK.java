/*
 * Holds one shared instance of itself in the static field DWc.
 */
package unnamed;

public class NSK extends AbstractSetting {
    public static final NSK DWc = new NSK();
}
