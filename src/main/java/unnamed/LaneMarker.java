/*
 * Adds no members to Marker; it only gives markers a narrower type.
 */
package unnamed;

public interface LaneMarker extends Marker {

}
