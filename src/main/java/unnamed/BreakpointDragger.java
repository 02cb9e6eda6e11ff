/*
 * Draws a step curve into the inherited points list while the pointer is dragged rightwards. The
 * first call only records an anchor, selectedPoint. The next call with a greater x places that
 * anchor in the curve through movePoint/mergeAt, sets pending and fixes currentValue as the level
 * being drawn. While pending, each call removes or shifts the points it passes over through
 * removeFollowing. When the value at the new position differs from currentValue, pending is
 * cleared and that position becomes the next anchor. Moving left, or the anchor leaving its
 * container, calls restartDrag and begins again.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeBatch;

class BreakpointDragger extends CurveBase
{
    /**
     * Anchor of the segment being drawn; while pending it is an element of points.
     */
    private CurvePoint selectedPoint;
    /**
     * Cached position of selectedPoint in points; findIndex checks it before trusting it.
     */
    private int currentIndex;
    /**
     * Level set by mergeAt for the current segment; points passed over that hold it are removed.
     */
    private double currentValue;
    /**
     * True once the anchor has been placed into the curve by mergeAt.
     */
    private boolean pending;
    private CurvePoint lastPoint;

    BreakpointDragger(final CurveHost host, final CurveSettings settings, final double initialValue)
    {
        super(host, settings, initialValue);

        // Dragging edits the curve, so it must not start on locked settings.
        assert Checks.that(!settings.isLocked());
    }

    @Override
    public void dragTo(final CurvePoint newPoint, final boolean forceValue)
    {
        // Restart dragging when moving back before the last point
        if (lastPoint != null && lastPoint.getX() > newPoint.getX())
        {
            restartDrag();
        }

        // Restart dragging when the selected point no longer belongs to a curve
        if (pending && selectedPoint.getContainer() == null)
        {
            restartDrag();
        }

        lastPoint = newPoint;

        // First pass
        if (!pending)
        {
            // The first point, or one at or left of the anchor, only becomes the anchor; the curve
            // is untouched until a point further right arrives.
            if (selectedPoint == null || selectedPoint.getX() >= newPoint.getX())
            {
                selectedPoint = newPoint;
                return;
            }

            final double selectedPosition = selectedPoint.getX();
            assert Checks.that(newPoint.getX() > selectedPosition);

            // Are we handling the first point?
            if (points.size() == 0)
            {
                // An empty curve is seeded with a point at the anchor. Its level is initialValue,
                // unless that is -1.0, in which case the anchor's own value is used.
                final double y = initialValue != -1.0 ? initialValue : getValue(selectedPoint);
                insertPoint(createPoint(selectedPosition, y), 0);
            }

            assert Checks.that(points.size() >= 1);
            movePoint(newPoint);
        } else
        {
            // Follow-up passes
            assert Checks.that(selectedPoint != null);
            removeFollowing(newPoint.getX());
        }

        if (pending)
        {
            // A change of value ends the segment, so the next call starts a new one anchored at
            // newPoint.
            if (getValue(newPoint) != currentValue)
            {
                pending = false;
                selectedPoint = newPoint;
            }
        }
    }

    @Override
    public void restartDrag()
    {
        selectedPoint = null;
        pending = false;
        lastPoint = null;
    }

    private CurvePoint createPoint(final double x, final double y)
    {
        // createPoint accepts only levels from 0 through 1.
        assert Checks.that(y >= 0.0 && y <= 1.0);
        return pointFactory.create(x, y, 0.0);
    }

    private void insertPoint(final CurvePoint p, final int index)
    {
        assert Checks.that(p != null);
        assert Checks.that(p.getContainer() == null);
        assert Checks.that(index >= 0 && index <= points.size());
        assert Checks.that(index > 0 ? p.getX() >= points.get(index - 1).getX() : true);
        assert Checks.that(index < points.size() ? p.getX() <= points.get(index).getX() : true);

        // The single insert is wrapped as its own change batch on points.
        ChangeBatch.begin(points);
        points.insert(p, index);
        ChangeBatch.end(points);
    }

    private int findIndex()
    {
        assert Checks.that(pending);
        assert Checks.that(selectedPoint != null);
        assert Checks.that(selectedPoint.getContainer() == points);

        // Fast path: the cached index is used when it still holds the anchor; otherwise a linear
        // indexOf refreshes it.
        if (currentIndex < points.size() && points.get(currentIndex) == selectedPoint)
        {
            return currentIndex;
        }

        final int index = points.indexOf((IndexedPoint) selectedPoint);
        assert Checks.that(index >= 0 && index < points.size());
        currentIndex = index;
        return currentIndex;
    }

    private boolean isSamePlace(final int index, final double newX, final double newY)
    {
        // True when the curve already holds newY from the anchor up to newX, so no point needs
        // adding. There are three cases: a single point at that level, an insertion at the end
        // whose last point has that level, or a preceding point at that level whose next point
        // starts at or beyond newX.
        if (points.size() == 1 && getValue(points.get(0)) == newY)
        {
            return true;
        }

        if (index == points.size() && getValue(points.get(points.size() - 1)) == newY)
        {
            return true;
        }

        if (index > 0 && index < points.size())
        {
            final double previousY = getValue(points.get(index - 1));
            final CurvePoint nextPoint = points.get(index);
            if (previousY == newY && nextPoint.getX() >= newX)
            {
                return true;
            }
        }

        return false;
    }

    private void mergePrecedingEqual()
    {
        assert Checks.that(pending);
        assert Checks.that(selectedPoint != null);
        assert Checks.that(currentIndex >= 0);
        assert Checks.that(currentIndex < points.size());
        assert Checks.that(points.get(currentIndex) == selectedPoint);

        final double x = selectedPoint.getX();
        // Points sharing the anchor's exact x are redundant with it and are removed right to left,
        // keeping currentIndex aimed at the anchor.
        for (int i = currentIndex - 1; i >= 0; --i)
        {
            final CurvePoint point = points.get(i);
            assert Checks.that(point.getX() <= x);
            if (point.getX() != x)
            {
                return;
            }
            removePoint(i);
            --currentIndex;
        }
    }

    private void movePoint(final CurvePoint moveTo)
    {
        assert Checks.that(!pending);
        assert Checks.that(selectedPoint != null);
        assert Checks.that(points.size() > 0);
        assert Checks.that(moveTo != null);
        assert Checks.that(moveTo.getX() > selectedPoint.getX());

        final double oldX = selectedPoint.getX();
        final double newX = moveTo.getX();
        final double newY = getValue(selectedPoint);
        // index is where oldX would be inserted, between a point at or before oldX and one at or
        // after it.
        int index = points.searchIndex(oldX, false);
        assert Checks.that(index >= 0 && index <= points.size());
        assert Checks.that(index > 0 ? points.get(index - 1).getX() <= oldX : true);
        assert Checks.that(index < points.size() ? points.get(index).getX() >= oldX : true);

        // The curve already has the selected value at the target; only move the selection
        if (isSamePlace(index, newX, newY))
        {
            selectedPoint = moveTo;
            return;
        }

        // Are we handling the first point?
        if (index == 0)
        {
            // The anchor lies before every point. A point at min(origin, oldX) carrying the first
            // point's level is inserted first, so the curve keeps its old level up to the anchor.
            final CurvePoint secondPoint = points.get(0);
            assert Checks.that(secondPoint.getX() > oldX);
            final double originX = getOriginX();
            final double x = Math.min(originX, oldX);
            insertPoint(createPoint(x, getValue(secondPoint)), 0);
            index = 1;
        }

        // It is possible, that we have to still divide line in two segments
        // E.g if we are moving a point in the middle or the start of a horizontal line
        // to the right, we extend to its end
        CurvePoint stayPointToInsertDuringMove = null;
        if (index > 0 && index < points.size())
        {
            final double previousY = getValue(points.get(index - 1));
            final CurvePoint nextPoint = points.get(index);
            // The old level differs and continues past newX, so a point at newX must restore it
            // after the dragged segment. Example: previous 0.2, next point at x=8, newY 0.6, newX
            // 5 gives a point (5, 0.2).
            if (previousY != newY && nextPoint.getX() > newX)
            {
                stayPointToInsertDuringMove = createPoint(newX, previousY);
            }
        }

        // Are we handling the last point?
        if (index == points.size())
        {
            assert Checks.that(stayPointToInsertDuringMove == null);
            final CurvePoint stayPoint = points.get(points.size() - 1);
            final double stayPointY = getValue(stayPoint);
            // A last point exactly at oldX is stepped back over, so mergeAt compares the anchor
            // with the point before it.
            if (stayPoint.getX() == oldX)
            {
                --index;
            } else if (stayPointY != newY)
            {
                stayPointToInsertDuringMove = createPoint(newX, stayPointY);
            }
        }

        mergeAt(index);
        mergePrecedingEqual();

        if (stayPointToInsertDuringMove != null)
        {
            insertPoint(stayPointToInsertDuringMove, currentIndex + 1);
        } else
        {
            // Without a restoring point, the points up to newX are cleared or shifted instead.
            removeFollowing(newX);
        }

        assert Checks.that(pending);
    }

    private void mergeAt(final int index)
    {
        assert Checks.that(!pending);
        assert Checks.that(selectedPoint != null);

        currentValue = getValue(selectedPoint);
        boolean samePlace = false;
        if (index > 0)
        {
            // Merge points that are at the same position
            CurvePoint previousPoint = points.get(index - 1);
            assert Checks.that(previousPoint.getX() <= selectedPoint.getX());
            // A previous point at the same x takes the anchor's data and becomes the anchor,
            // except when it is the first point. A previous point already at the anchor's level
            // also becomes the anchor, so no new point is inserted.
            if (previousPoint.getX() == selectedPoint.getX() && index != 1)
            {
                previousPoint.copyFrom(selectedPoint);
                samePlace = true;
            } else
            {
                samePlace = getValue(previousPoint) == currentValue;
            }

            if (samePlace)
            {
                selectedPoint = previousPoint;
                currentIndex = index - 1;
            }
        }

        if (!samePlace)
        {
            insertPoint(selectedPoint, index);
            currentIndex = index;
        }

        pending = true;
    }

    private void removeFollowing(final double toX)
    {
        assert Checks.that(pending);
        assert Checks.that(selectedPoint != null);
        assert Checks.that(toX > selectedPoint.getX());

        final int mainIndex = findIndex();
        assert Checks.that(mainIndex >= 0);
        assert Checks.that(mainIndex < points.size());
        assert Checks.that(points.get(mainIndex) == selectedPoint);

        int index = 0;
        CurvePoint lastPointToRemove = null;
        // The scan finds the last point after the anchor at or before toX.
        for (int i = mainIndex + 1; i < points.size(); ++i)
        {
            final CurvePoint point = points.get(i);
            if (point.getX() <= toX)
            {
                lastPointToRemove = point;
                index = i;
            } else
            {
                break;
            }
        }

        if (lastPointToRemove != null)
        {
            assert Checks.that(lastPointToRemove.getX() <= toX);
            assert Checks.that(points.get(index) == lastPointToRemove);
            assert Checks.that(index > mainIndex);

            // If that point already has the drawn level it is removed too. Otherwise it is kept
            // and moved to toX, so its level starts right after the segment. Example: anchor x=2
            // level 0.5, points at x=3 (0.8) and x=4 (0.2), toX=5: x=3 is removed and the x=4
            // point moves to x=5.
            final boolean samePlace = getValue(lastPointToRemove) == currentValue;

            final int startRemove = mainIndex + 1;
            final int endRemove = samePlace ? index : index - 1;

            assert Checks.that(startRemove > mainIndex);
            // Removal runs from the highest index down, so lower indices stay valid.
            for (int i = endRemove; i >= startRemove; --i)
            {
                removePoint(i);
            }

            if (!samePlace)
            {
                lastPointToRemove.setX(toX);
            }
            assert Checks.that(samePlace ? lastPointToRemove.getContainer() == null : true);
        }
    }

}
