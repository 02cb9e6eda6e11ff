/*
 * Declares nothing; GroupElement extends it along with three other node interfaces.
 */
package unnamed;

public interface GroupNode {
}
