/*
 * A reference kind that only this class can construct.
 */
package unnamed;

public class Scope extends ReferenceKind {
    private Scope() {
        // Passes null to the ReferenceKind constructor.
        super(null);
    }
}
