/*
 * Declares no members of its own beyond those it inherits from ColorSpec.
 */
package unnamed;

public interface ColorSource extends ColorSpec {
}
