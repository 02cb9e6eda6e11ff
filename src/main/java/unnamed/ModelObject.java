/*
 * Declares no methods; implementing it adds nothing but the type.
 */
package unnamed;

public interface ModelObject {
}
