/*
 * An interface with no members, so it imposes no methods on implementers.
 */
package unnamed;

public interface TimelineEditSurface {
}
