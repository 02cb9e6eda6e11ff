/*
 * Extends TimedMarkerBase with an accessor for the associated Marker.
 */
package unnamed;

public interface TimedMarkerInterface extends TimedMarkerBase
{
    Marker getMarker();
}
