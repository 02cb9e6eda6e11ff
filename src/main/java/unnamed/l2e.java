/*
 * Extends AbstractSetting and holds a ready-made instance in the constant bMn.
 */
package unnamed;

public class l2e extends AbstractSetting {
    public static final l2e bMn = new l2e();
}
