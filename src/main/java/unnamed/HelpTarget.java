/*
 * Declares nothing; HelpOpener builds a page name from an implementor's toString text.
 */
package unnamed;

public interface HelpTarget {
}
