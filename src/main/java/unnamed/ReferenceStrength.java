/*
 * A ReferenceKind whose private constructor passes a null name, so toString on any instance
 * returns null.
 */
package unnamed;

public class ReferenceStrength extends ReferenceKind {
    private ReferenceStrength() {
        super(null);
    }
}
