/*
 * An interface with no methods; a class implementing it takes on no obligations.
 */
package unnamed;

public interface TextSource {
}
