/*
 * An interface with no methods, so a class implementing it takes on no obligations.
 */
package unnamed;

public interface ViewHandle {
}
