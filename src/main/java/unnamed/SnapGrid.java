package unnamed;

/**
 * Positions a time snaps to: the nearest grid position, the one at or before (floor) or after (ceiling) it, and the
 * one strictly before (lower) or after (higher) it; negative infinity where there is none.
 */
public interface SnapGrid {
    double nearest(double x);

    double ceiling(double x);

    double higher(double x);

    double floor(double x);

    double lower(double x);
}
