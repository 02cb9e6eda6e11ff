package unnamed;

/**
 * Adds no members to Curve; it only gives curves a narrower type.
 */
public interface TimeCurve extends Curve {
}
