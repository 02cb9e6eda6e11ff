/*
 * Declares no methods; any class can implement it at no cost.
 */
package unnamed;

public interface ModelInterface {
}
