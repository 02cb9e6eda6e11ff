package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChangeTracker;
import com.drarovan.ramona.core.EditScope;

/**
 * The points of an automation curve, sorted by position (points at one position keep their order: a step), with
 * the curve's definition. Points are inserted and removed within {@link EditScope#begin}/{@link EditScope#end}.
 */
public class CurveHost extends DocumentItem {
    private final List<CurvePoint> points = new ArrayList<>();
    private final CurveDefinition definition;

    public CurveHost(CurveDefinition definition) {
        this.definition = definition;
    }

    public CurveDefinition getDefinition() {
        return definition;
    }

    public int size() {
        return points.size();
    }

    public CurvePoint get(int index) {
        return points.get(index);
    }

    /**
     * Compares by identity, not equals; -1 when the point is not in the list. This is a linear
     * scan.
     */
    public int indexOf(IndexedPoint point) {
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i) == point) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The index of the first point after the given position, or with allowEqual the first at or after it (the
     * size when there is none).
     */
    public int findIndex(double position, boolean allowEqual) {
        // Binary search; correct only while the list is sorted by position. On an empty list it
        // returns 0. Example: positions 1, 2, 2, 3 and position 2 give 1 with allowEqual and 3
        // without.
        int low = 0;
        int high = points.size();
        while (low < high) {
            // The unsigned shift keeps the midpoint right even if low + high overflows an int.
            int mid = (low + high) >>> 1;
            double p = points.get(mid).getPosition();
            // Without allowEqual, equal positions count as before, so the search passes every
            // point of a step.
            if (p < position || !allowEqual && p == position) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }

    public int searchIndex(double position, boolean allowEqual) {
        return findIndex(position, allowEqual);
    }

    public void insert(CurvePoint point, int index) {
        // The change is checked and saved before the list changes, so undo restores the earlier
        // list. The caller must pick an index that keeps the order, because it is not checked
        // here.
        ChangeTracker.check(this);
        willChange();
        points.add(index, point);
        point.setParent("points", this);
    }

    public CurvePoint remove(int index) {
        ChangeTracker.check(this);
        willChange();
        CurvePoint point = points.remove(index);
        // A removed point is detached from this curve.
        point.setParent(null, null);
        return point;
    }

    // Puts the points back in order of position (one of them moved).
    void sort() {
        EditScope.begin(this);
        willChange();
        // List.sort is stable, so points at one position keep their order and a step stays a step.
        points.sort(java.util.Comparator.comparingDouble(CurvePoint::getPosition));
        EditScope.end(this);
    }

    public boolean isSorted() {
        // Equal neighbouring positions count as sorted.
        for (int i = 1; i < points.size(); i++) {
            if (points.get(i - 1).getPosition() > points.get(i).getPosition()) {
                return false;
            }
        }
        return true;
    }

    /** The value of the curve at the given position: the initial value when it has no points, the first point's before it. */
    public double valueAt(double position, double initialValue) {
        // i is the first point strictly after the position, so the point before it is the last one
        // at or before it. At a step, the later point wins.
        int i = findIndex(position, false);
        if (i == 0) {
            return points.isEmpty() ? initialValue : points.get(0).getValue();
        }
        CurvePoint left = points.get(i - 1);
        // After the last point its value holds. Example: with points (0, 1) and (4, 5), position 4
        // gives 5 and position 2 interpolates between them.
        return i == points.size() ? left.getValue() : left.interpolate(points.get(i), position, definition).getValue();
    }

    /** Tells the edit open on this thread, if any, how to restore this curve as it is now. */
    void willChange() {
        // Positions and values are copied as well as the list, because undo reuses the same point
        // objects and must put their old numbers back.
        EditScope.save(this, () -> {
            List<CurvePoint> before = new ArrayList<>(points);
            double[] positions = new double[before.size()];
            double[] values = new double[before.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = before.get(i).getPosition();
                values[i] = before.get(i).getValue();
            }
            return () -> {
                // Every current point is detached, including those added after the snapshot; those
                // stay detached after restoring.
                for (CurvePoint p : points) {
                    p.setParent(null, null);
                }
                points.clear();
                // The snapshot's points are reattached in their saved order and with their saved
                // positions and values.
                for (int i = 0; i < positions.length; i++) {
                    CurvePoint p = before.get(i);
                    p.setPosition(positions[i]);
                    p.setValue(values[i]);
                    p.setParent("points", this);
                    points.add(p);
                }
            };
        });
    }
}
