/*
 * Declares no methods, so an implementing class has nothing to supply.
 */
package unnamed;

public interface Graphics {
}
