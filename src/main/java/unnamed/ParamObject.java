/*
 * Declares no methods; implementing it only gives a class this type.
 */
package unnamed;

public interface ParamObject {
}
