/*
 * Declares a method-free interface; types implement it without adding any code.
 */
package unnamed;

public interface TimedMarkerBase {
}
