/*
 * Turns a stream of positioned points into entries of the host's sorted point list as a piecewise
 * curve, keeping no more breakpoints than the settings' liesOn and canMerge tests require.
 * addPoint routes each point: a point that already lies on the existing curve is held in
 * queuedPoint, and the rest go to insertPoint, whose stage counter drives a run. In a run the
 * first point waits as pendingCandidate, the second splices the run into the list through
 * rebuildFrom and one of the insert helpers, and later points extend it through appendPoint. While
 * a run is placed, currentPoint is its newest entry and nextPoint sits right after it, carrying
 * the old curve's value so the curve returns to that value after the run. finish, reached through
 * flush or when a run ends, tidies duplicate positions at the run's ends, can flush the smoothing
 * tracker, and resets the run state.
 */
package unnamed;

import com.drarovan.ramona.core.EditScope;

/**
 * Uses the inherited host, settings, initialValue, getValue, add, removeAt and removeIndex; the
 * fields below describe the current run and are cleared by finish, except startPosition and
 * isSmoothed.
 */
class BreakpointOptimizer extends CurveBase {
  /**
   * True only when both the constructor flag and the settings enable smoothing; decides whether
   * rebuildFrom creates a tracker and whether flush runs the tracker's final pass.
   */
  private final boolean isSmoothed;
  /**
   * Smoothing tracker for the current run, created by rebuildFrom when isSmoothed is true and
   * dropped by finish; null when smoothing is off or no run is placed.
   */
  private PeakLevelTracker curveBuilder;
  /**
   * Latest old-curve point removed or passed over while the run overwrites the list, used to work
   * out the old value at the run's end. appendPoint does not clear it, so it can carry over from
   * one append to the next.
   */
  private CurvePoint pendingPoint;
  /**
   * Entry kept right after currentPoint that holds the value the old curve had at the run's end;
   * appendPoint slides it forward to each new position.
   */
  private CurvePoint nextPoint;
  /**
   * Number of points taken into the current run: 0 is idle, 1 means only pendingCandidate is held,
   * 2 or more means the run is in the list.
   */
  private int stage;
  /**
   * First point of a run, held back until a later point decides where it goes; rebuildFrom writes
   * or merges it and then sets it to null.
   */
  private CurvePoint pendingCandidate;
  /**
   * Position of the run's first point, recorded by rebuildFrom and read by finish to tidy the
   * run's start.
   */
  private double startPosition;
  /**
   * Newest entry written by the run; setPointAt updates it on each insertion.
   */
  private CurvePoint currentPoint;
  /**
   * Cached list index of currentPoint; findCurrentIndex checks it and searches again when edits
   * have shifted the list.
   */
  private int currentIndex = -1;
  /**
   * Set when the current point was written as a start point; the next appendPoint then moves that
   * entry instead of inserting a new one.
   */
  private boolean needsRecheck;
  /**
   * Latest point found to lie on the existing curve; it is held instead of written, and is
   * inserted only as the start of a new run once a later point diverges.
   */
  private CurvePoint queuedPoint;
  /**
   * True when Java assertions are disabled for this class, in which case every Asserts2.check
   * guarded by it is skipped, including the verify and isValidAt calls.
   */
  static final boolean assertionsDisabled = !BreakpointOptimizer.class.desiredAssertionStatus();

  BreakpointOptimizer(CurveHost curveHost, CurveSettings curveSettings, double initialValue, boolean smoothOverride) {
    super(curveHost, curveSettings, initialValue);
    if (
        !assertionsDisabled &&
            !Asserts2.check(curveHost != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(curveSettings != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(curveSettings.isValid())) throw new AssertionError();
    // Either flag being false leaves runs without a smoothing tracker.
    this.isSmoothed = smoothOverride && curveSettings.isSmoothingEnabled();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.settings != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(verify())) throw new AssertionError();
  }

  @Override
  public void addPoint(CurvePoint point, boolean isStartPoint) {
    if (
        !assertionsDisabled &&
            !Asserts2.check(point != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(point.getHost() == null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(FiniteCheck.isFinite(point.getPosition()))) throw new AssertionError();
    // currentPoint has left the list, so the run state is stale: it is finished through flush and
    // the point is retried with isStartPoint cleared against an idle state.
    if (this.currentPoint != null && this.currentPoint.getHost() == null) {
      flush();
      addPoint(point, false);
      return;
    }

    // A point at the current position with the same weight and value is a duplicate and is
    // dropped; a non-start duplicate still clears needsRecheck, so the provisional current entry
    // stays where it is.
    if (this.currentPoint != null && this.currentPoint.getPosition() == point.getPosition()) {
      if (getWeight(this.currentPoint) == getWeight(point) && getValue(this.currentPoint) == getValue(point)) {
        if (!isStartPoint) {
          this.needsRecheck = false;
        }

        return;
      }

      // When the entry before currentPoint shares this position, the current entry is already the
      // upper half of a vertical pair, so the point is handed to it through setNext instead of
      // adding a third entry at that position.
      int idx = findCurrentIndex();
      if (idx > 0 && this.host.get(idx - 1).getPosition() == point.getPosition()) {
        this.currentPoint.setNext(point);
        this.needsRecheck = false;
        return;
      }
    }

    // With only pendingCandidate held, the point goes straight to insertPoint so the run can be
    // placed; queuedPoint is not used in this stage.
    if (this.stage == 1) {
      if (
          !assertionsDisabled &&
              !Asserts2.check(this.queuedPoint == null)) throw new AssertionError();
      insertPoint(point, isStartPoint);
    } else if (canAppend(point)) {
      finish(false);
      this.queuedPoint = point;
    } else if (this.queuedPoint != null) {
      CurvePoint pending = this.queuedPoint;
      finish(false);
      insertPoint(pending, false);
      insertPoint(point, isStartPoint);
      if (
          !assertionsDisabled &&
              !Asserts2.check(this.queuedPoint == null)) throw new AssertionError();
    } else {
      // Nothing is queued and the point is not redundant, so insertPoint starts or extends the run
      // according to stage.
      insertPoint(point, isStartPoint);
    }

  }

  /**
   * Feeds the smoothing tracker the run's new end before appendPoint writes it. Does nothing
   * without a tracker, when currentPoint is out of the list or when it is the first entry;
   * otherwise passes the index after currentPoint, where nextPoint sits, with the end point's
   * position and value.
   */
  private void updateCurveEnd(CurvePoint endPoint) {
    PeakLevelTracker tracker = this.curveBuilder;
    if (tracker == null || this.currentPoint == null || this.currentPoint.getHost() == null) {
      return;
    }

    int idx = findCurrentIndex();
    if (idx <= 0) {
      return;
    }

    double endTime = endPoint.getPosition();
    double endValue = getValue(endPoint);
    tracker.computeIndex(idx + 1, endTime, endValue);
  }

  /**
   * Reports whether candidate can be skipped because it continues the existing curve: compared
   * with the queued point if any, else with the run's current entry, else tested alone through
   * canInsertAt. A candidate earlier than the point it is compared with never qualifies.
   */
  private boolean canAppend(CurvePoint candidate) {
    if (this.queuedPoint != null) {
      if (candidate.getPosition() < this.queuedPoint.getPosition()) {
        return false;
      }

      return isCollinear(this.queuedPoint, candidate);
    } else if (this.currentPoint != null) {
      if (candidate.getPosition() < this.currentPoint.getPosition()) {
        return false;
      }

      return isCollinear(this.currentPoint, candidate);
    } else {
      return canInsertAt(candidate);
    }
  }

  // Index at which the candidate lies on the existing curve, or -1 if it does not.
  private int findInsertIndex(CurvePoint candidate, boolean startLine) {
    // Only weightless points are matched; any weighted candidate counts as off the curve.
    if (getWeight(candidate) != (double) 0.0F) {
      return -1;
    }

    // For the run's own current entry taken as a start, the slot is just after its list entry.
    if (candidate == this.currentPoint && startLine) {
      int idx = findCurrentIndex();
      if (
          !assertionsDisabled &&
              !Asserts2.check(idx >= 0 && idx < this.host.size())) throw new AssertionError();
      if (
          !assertionsDisabled &&
              !Asserts2.check(this.host.get(idx) == this.currentPoint)) throw new AssertionError();
      return idx + 1;
    } else {
      if (this.host.size() == 0) {
        return -1;
      }

      // Start points search with allowEqual false and land after every entry at their position,
      // while end points use allowEqual true and land before them.
      boolean allowEqual = !startLine;
      int i = this.host.findIndex(candidate.getPosition(), allowEqual);
      if (
          !assertionsDisabled &&
              !Asserts2.check(i >= 0)) throw new AssertionError();
      // Before the first entry the curve is flat at that entry's value, so the candidate matches
      // only with an equal value.
      if (i == 0) {
        CurvePoint first = this.host.get(0);
        if (
            !assertionsDisabled &&
                !Asserts2.check(allowEqual ? first.getPosition() >= candidate.getPosition() : first.getPosition() > candidate.getPosition())) throw new AssertionError();
        if (getValue(candidate) == getValue(first)) {
          return 0;
        }

        return -1;
      }

      // After the last entry the curve holds the last value, but only when that entry has no
      // weight.
      if (i == this.host.size()) {
        CurvePoint last = this.host.get(this.host.size() - 1);
        if (
            !assertionsDisabled &&
                !Asserts2.check(last.getPosition() <= candidate.getPosition())) throw new AssertionError();
        if (getWeight(last) == (double) 0.0F && getValue(candidate) == getValue(last)) {
          return this.host.size();
        }

        return -1;
      }

      if (
          !assertionsDisabled &&
              !Asserts2.check(i > 0)) throw new AssertionError();
      if (
          !assertionsDisabled &&
              !Asserts2.check(i < this.host.size())) throw new AssertionError();
      int leftIndex = i - 1;
      CurvePoint left = this.host.get(leftIndex);
      // Example for a start: entries (0, 0) and (10, 10) with a candidate (5, 5) give i = 1, and
      // if liesOn accepts the candidate between the two entries the result is 1.
      if (startLine) {
        // At a vertical step the candidate may equal the step's top value, giving the slot after
        // the run of equal positions, or lie on the step itself, giving the slot after the step's
        // first entry.
        if (candidate.getPosition() == left.getPosition()) {
          int leftDup = leftIndex;
          CurvePoint leftNode = left;

          // Walks leftIndex back to the first entry sharing the candidate's position.
          for (leftIndex = leftDup; leftIndex > 0 && this.host.get(leftIndex - 1).getPosition() == candidate.getPosition(); --leftIndex) {
          }

          if (
              !assertionsDisabled &&
                  !Asserts2.check(this.host.get(leftIndex).getPosition() == candidate.getPosition())) throw new AssertionError();
          if (leftIndex == leftDup) {
            if (getValue(candidate) == getValue(leftNode)) {
              return leftDup + 1;
            }

            return -1;
          } else {
            if (
                !assertionsDisabled &&
                    !Asserts2.check(leftIndex < leftDup)) throw new AssertionError();
            CurvePoint first = this.host.get(leftIndex);
            if (
                !assertionsDisabled &&
                    !Asserts2.check(first.getPosition() == candidate.getPosition())) throw new AssertionError();
            if (getValue(candidate) == getValue(leftNode)) {
              return leftDup + 1;
            } else if (candidate.liesOn(first, leftNode, this.settings)) {
              return leftIndex + 1;
            } else {
              return -1;
            }
          }
        } else {
          CurvePoint right = this.host.get(i);
          if (
              !assertionsDisabled &&
                  !Asserts2.check(right.getPosition() > candidate.getPosition())) throw new AssertionError();
          if (candidate.liesOn(left, right, this.settings)) {
            return leftIndex + 1;
          } else {
            return -1;
          }
        }
      } else {
        // The end case mirrors the start case: the equal positions are walked to the right, a
        // match on the run's first value returns the slot before the run, and a point on the step
        // returns the index of the step's last entry.
        CurvePoint right = this.host.get(i);
        if (candidate.getPosition() == right.getPosition()) {
          int rightDup = i;
          CurvePoint rightNode = right;

          for (rightDup = rightDup; rightDup < this.host.size() - 1 && this.host.get(rightDup + 1).getPosition() == candidate.getPosition(); ++rightDup) {
          }

          if (
              !assertionsDisabled &&
                  !Asserts2.check(this.host.get(rightDup).getPosition() == candidate.getPosition())) throw new AssertionError();
          if (i == rightDup) {
            if (getValue(candidate) == getValue(rightNode)) {
              return i;
            } else {
              return -1;
            }
          } else {
            if (
                !assertionsDisabled &&
                    !Asserts2.check(i < rightDup)) throw new AssertionError();
            CurvePoint secondLast = this.host.get(rightDup);
            if (
                !assertionsDisabled &&
                    !Asserts2.check(secondLast.getPosition() == candidate.getPosition())) throw new AssertionError();
            if (getValue(candidate) == getValue(rightNode)) {
              return i;
            } else if (candidate.liesOn(rightNode, secondLast, this.settings)) {
              return rightDup;
            } else {
              return -1;
            }
          }
        } else {
          if (
              !assertionsDisabled &&
                  !Asserts2.check(left.getPosition() <= candidate.getPosition())) throw new AssertionError();
          if (candidate.liesOn(left, right, this.settings)) {
            return i;
          } else {
            return -1;
          }
        }
      }
    }
  }

  /**
   * A non-negative slot from findInsertIndex with startLine true means the point lies on the
   * existing curve.
   */
  private boolean canInsertAt(CurvePoint candidate) {
    return findInsertIndex(candidate, true) >= 0;
  }

  /**
   * Checks that a straight segment from left to right leaves the curve unchanged: both ends must
   * fit the curve, and each entry between their slots must lie on the line from the entry before
   * left's slot to the entry at right's slot, or to right itself when right falls past the list's
   * end.
   */
  private boolean isCollinear(CurvePoint left, CurvePoint right) {
    if (
        !assertionsDisabled &&
            !Asserts2.check(left != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(right != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(left.getPosition() <= right.getPosition())) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(right.getHost() == null)) throw new AssertionError();
    // Equal positions form a vertical step, for which each end must sit on the curve by itself.
    if (left.getPosition() == right.getPosition()) {
      return canInsertAt(left) && canInsertAt(right);
    } else {
      int start = findInsertIndex(left, true);
      if (start < 0) {
        return false;
      }

      int end = findInsertIndex(right, false);
      if (end < 0) {
        return false;
      } else if (end < start) {
        return false;
      } else if (
          !assertionsDisabled &&
              !Asserts2.check(start <= end)) throw new AssertionError();
      if (
          !assertionsDisabled &&
              !Asserts2.check(end <= this.host.size())) throw new AssertionError();

      // No entries lie between the two slots, so nothing else can be disturbed.
      if (start == end) {
        return true;
      } else {
        // Example: entries (0, 0), (10, 10), (20, 20) with left (5, 5) and right (15, 15) give
        // start 1 and end 2 when liesOn accepts them, so idx is 0, the line runs from the entry at
        // 0 to the entry at 20, and only the entry at 10 is tested.
        int idx = start > 0 ? start - 1 : 0;
        CurvePoint first = this.host.get(idx);
        int lastIndex;
        CurvePoint last;
        // Past the list's end no entry closes the span, so right itself is the line's far end and
        // the test runs to the last entry.
        if (end >= this.host.size()) {
          lastIndex = this.host.size() - 1;
          last = right;
        } else {
          last = this.host.get(end);
          lastIndex = end - 1;
        }

        for (int i = idx + 1; i <= lastIndex; ++i) {
          CurvePoint point = this.host.get(i);
          if (!point.liesOn(first, last, this.settings)) {
            return false;
          }
        }

        return true;
      }
    }
  }

  /**
   * Advances the run by one point according to stage; stage is incremented on every path that does
   * not return early.
   */
  private void insertPoint(CurvePoint point, boolean isStartPoint) {
    if (this.stage == 0) {
      if (
          !assertionsDisabled &&
              !Asserts2.check(this.pendingCandidate == null)) throw new AssertionError();
      // The first point of a run is only remembered, since its slot depends on the next point.
      this.pendingCandidate = point;
    } else if (this.stage == 1) {
      // A point not after the held candidate replaces it, so the run starts at the latest such
      // point and stage stays at 1.
      if (point.getPosition() <= this.pendingCandidate.getPosition()) {
        this.pendingCandidate = point;
        return;
      }

      insertAfterStart(point, isStartPoint);
      if (
          !assertionsDisabled &&
              !Asserts2.check(this.currentPoint != null)) throw new AssertionError();
      if (
          !assertionsDisabled &&
              !Asserts2.check(this.nextPoint != null)) throw new AssertionError();
    } else if (point.getPosition() < this.currentPoint.getPosition()) {
      // A point earlier than the run's end by more than 0.001 cannot extend the run, so the run is
      // finished through flush and the point is passed to add. A smaller drift is absorbed by
      // snapping, e.g. 9.9995 against a current position of 10 becomes 10.
      boolean smallDrift = Math.abs(this.currentPoint.getPosition() - point.getPosition()) <= 0.001;
      if (!smallDrift) {
        flush();
        add(point);
        return;
      }

      point.setPosition(this.currentPoint.getPosition());
      appendPoint(point, isStartPoint);
    } else {
      appendPoint(point, isStartPoint);
    }

    ++this.stage;
    if (
        !assertionsDisabled &&
            !Asserts2.check(verify())) throw new AssertionError();
  }

  /**
   * Plain points count as weight zero; only a WeightedPoint carries a weight.
   */
  private static double getWeight(CurvePoint pt) {
    return pt instanceof WeightedPoint ? ((WeightedPoint) pt).getWeight() : (double) 0.0F;
  }

  /**
   * Places the held candidate and the second point into the list, choosing by list size because an
   * empty list, a single entry and a longer curve each supply the old value differently.
   */
  private void insertAfterStart(CurvePoint point, boolean isStartPoint) {
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.pendingCandidate != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(point.getPosition() > this.pendingCandidate.getPosition())) throw new AssertionError();
    int size = this.host.size();
    if (size == 0) {
      initEmpty(point);
    } else if (size == 1) {
      initWithSingle(point);
    } else {
      insertIntoMiddle(point, isStartPoint);
    }

    if (
        !assertionsDisabled &&
            !Asserts2.check(this.pendingCandidate == null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.currentPoint != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.host.get(this.currentIndex) == this.currentPoint)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.nextPoint != null)) throw new AssertionError();
  }

  /**
   * Writes pendingCandidate at insertionIndex and returns the index just past it. recordedValue is
   * the old curve's value at that position, or -1 for none; when the candidate's value differs, a
   * synthetic entry carrying recordedValue goes first so the curve steps from the old value to the
   * new one.
   */
  private int rebuildFrom(int insertionIndex, double recordedValue) {
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.pendingCandidate != null)) throw new AssertionError();
    this.startPosition = this.pendingCandidate.getPosition();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.curveBuilder == null)) throw new AssertionError();
    // The tracker reads the list through a view and starts at the run's start; it exists only when
    // smoothing is on.
    this.curveBuilder = this.isSmoothed ? new PeakLevelTracker(new ToleranceFunction(new PointListView(this.host), 0.005), this.startPosition, 1.0F) : null;
    double candidateValue = getValue(this.pendingCandidate);
    int writeIndex = insertionIndex;
    boolean insertSynthetic = recordedValue != -1.0F;
    int i;
    // Entries just before insertionIndex at the candidate's position are collapsed to the earliest
    // one: each later one is removed and writeIndex moves right after the kept entry, and when two
    // or more existed no synthetic entry is added since a step is already there.
    if (insertionIndex > 0) {
      CurvePoint coincident = null;

      for (i = insertionIndex - 1; i >= 0; --i) {
        CurvePoint before = this.host.get(i);
        if (
            !assertionsDisabled &&
                !Asserts2.check(before.getPosition() <= this.pendingCandidate.getPosition())) throw new AssertionError();
        if (before.getPosition() != this.pendingCandidate.getPosition()) {
          break;
        }

        if (coincident != null) {
          removeAt(coincident, i + 1);
          writeIndex = i + 1;
          insertSynthetic = false;
        }

        coincident = before;
      }

      // A kept entry whose value is within 0.001 of the candidate's absorbs it through merge, so
      // nothing new is written and the candidate is consumed.
      if (coincident != null && coincident.getPosition() == this.pendingCandidate.getPosition()) {
        double anchorValue = getValue(coincident);
        if (Math.abs(anchorValue - candidateValue) < 0.001) {
          coincident.merge(this.pendingCandidate);
          this.pendingCandidate = null;
          return writeIndex;
        }

        // A kept entry already carrying the old value serves as the step's lower point, so no
        // synthetic entry is needed.
        if (insertSynthetic && Math.abs(anchorValue - recordedValue) < 0.001) {
          insertSynthetic = false;
        }
      }
    }

    // Example: recordedValue 3 and a candidate (10, 7) insert (10, 3) and then the candidate; a
    // gap of 0.001 or less instead refits the candidate to the old value, and an exact match adds
    // nothing.
    if (insertSynthetic) {
      double delta = Math.abs(candidateValue - recordedValue);
      if (delta != (double) 0.0F) {
        if (delta > 0.001) {
          CurvePoint synthetic = this.settings.createPoint(this.pendingCandidate.getPosition(), recordedValue, 0.0F);
          setPointAt(synthetic, writeIndex, false);
          ++writeIndex;
          if (
              !assertionsDisabled &&
                  !Asserts2.check(verify())) throw new AssertionError();
        } else {
          this.pendingCandidate.refit(recordedValue, this.settings);
        }
      }
    }

    // setPointAt also makes the candidate the run's currentPoint.
    setPointAt(this.pendingCandidate, writeIndex, false);
    ++writeIndex;
    this.pendingCandidate = null;
    if (
        !assertionsDisabled &&
            !Asserts2.check(writeIndex <= this.host.size())) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(verify())) throw new AssertionError();
    return writeIndex;
  }

  /**
   * With a single entry the old curve is flat at its value. The entry is moved up to the second
   * point's position if it lies before it, the candidate goes in front of it, the second point
   * after the candidate, and the old entry itself then serves as nextPoint, already in the list.
   */
  private void initWithSingle(CurvePoint point) {
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.host.size() == 1)) throw new AssertionError();
    CurvePoint first = this.host.get(0);
    double value = getValue(first);
    if (first.getPosition() < point.getPosition()) {
      first.setPosition(point.getPosition());
    }

    int index = rebuildFrom(0, value);
    setPointAt(point, index, false);
    this.nextPoint = first;
    if (
        !assertionsDisabled &&
            !Asserts2.check(verify())) throw new AssertionError();
  }

  /**
   * With an empty list the old value is initialValue; the run becomes the candidate, the second
   * point and a new nextPoint at the second point's position that carries initialValue or, when
   * that is -1, copies the second point.
   */
  private void initEmpty(CurvePoint point) {
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.host.size() == 0)) throw new AssertionError();
    int index = rebuildFrom(0, this.initialValue);
    setPointAt(point, index, false);
    ++index;
    if (this.initialValue != -1.0F) {
      this.nextPoint = this.settings.createPoint(point.getPosition(), this.initialValue, 0.0F);
    } else {
      this.nextPoint = point.copy();
    }

    setNextAt(index);
    if (
        !assertionsDisabled &&
            !Asserts2.check(verify())) throw new AssertionError();
  }

  /**
   * findIndex with allowEqual false gives the first entry after the candidate: 0 means the run
   * starts before the curve, the list size means after it, and anything else falls inside.
   */
  private void insertIntoMiddle(CurvePoint point, boolean isStartPoint) {
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.host.size() > 1)) throw new AssertionError();
    int oldSize = this.host.size();
    int insertionIndex = this.host.findIndex(this.pendingCandidate.getPosition(), false);
    if (insertionIndex == 0) {
      insertAtStart(point, isStartPoint);
    } else if (insertionIndex < oldSize) {
      insertBefore(point, insertionIndex, isStartPoint);
    } else {
      insertAtTail(point, oldSize);
    }

    if (
        !assertionsDisabled &&
            !Asserts2.check(verify())) throw new AssertionError();
  }

  /**
   * The old value at the candidate comes from interpolating between the entries around it; prev is
   * kept as pendingPoint so insertAndRebuild can interpolate the old curve again at the second
   * point.
   */
  private void insertBefore(CurvePoint point, int insertionIndex, boolean isStartPoint) {
    if (
        !assertionsDisabled &&
            !Asserts2.check(insertionIndex > 0)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(insertionIndex < this.host.size())) throw new AssertionError();
    CurvePoint prev = this.host.get(insertionIndex - 1);
    if (
        !assertionsDisabled &&
            !Asserts2.check(prev.getPosition() <= this.pendingCandidate.getPosition())) throw new AssertionError();
    CurvePoint next = this.host.get(insertionIndex);
    if (
        !assertionsDisabled &&
            !Asserts2.check(next.getPosition() >= this.pendingCandidate.getPosition())) throw new AssertionError();
    double interpolatedValue = getValue(prev.interpolate(next, this.pendingCandidate.getPosition(), this.settings));
    int index = rebuildFrom(insertionIndex, interpolatedValue);
    this.pendingPoint = prev;
    this.insertAndRebuild(point, index);
    if (
        !assertionsDisabled &&
            !Asserts2.check(verify())) throw new AssertionError();
  }

  /**
   * Before the curve the old value is that of the first entry, and with no pendingPoint
   * insertAndRebuild takes nextPoint's value from the first entry left after the second point.
   */
  private void insertAtStart(CurvePoint point, boolean isStartPoint) {
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.host.size() > 1)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.pendingCandidate.getPosition() <= this.host.get(0).getPosition())) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.pendingPoint == null)) throw new AssertionError();
    int index = rebuildFrom(0, getValue(this.host.get(0)));
    insertAndRebuild(point, index);
    if (
        !assertionsDisabled &&
            !Asserts2.check(verify())) throw new AssertionError();
  }

  /**
   * Writes the second point at startIndex after clearing the old entries it covers, then adds
   * nextPoint right after it.
   */
  private void insertAndRebuild(CurvePoint point, int startIndex) {
    if (
        !assertionsDisabled &&
            !Asserts2.check(startIndex < this.host.size())) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.nextPoint == null)) throw new AssertionError();
    int i = startIndex;

    // Entries strictly before the second point are overwritten by the run's first segment; each
    // removed one becomes pendingPoint, so the last removed is the old curve's nearest point on
    // the left.
    while (i < this.host.size()) {
      CurvePoint node = this.host.get(i);
      if (!(node.getPosition() < point.getPosition())) {
        break;
      }

      removeAt(node, i);
      this.pendingPoint = node;
    }

    setPointAt(point, startIndex, false);
    ++startIndex;
    CurvePoint nextHost;
    // With an entry left after the point, nextPoint carries the old curve's value there:
    // interpolated from pendingPoint toward that entry, or that entry's value when no pendingPoint
    // exists.
    if (startIndex < this.host.size()) {
      nextHost = this.host.get(startIndex);
      if (this.pendingPoint != null) {
        this.nextPoint = this.pendingPoint.interpolate(nextHost, point.getPosition(), this.settings);
      } else {
        double nextValue = getValue(nextHost);
        this.nextPoint = this.settings.createPoint(point.getPosition(), nextValue, 0.0F);
      }

      setNextAt(startIndex);
    } else {
      if (
          !assertionsDisabled &&
              !Asserts2.check(this.pendingPoint != null)) throw new AssertionError();
      if (
          !assertionsDisabled &&
              !Asserts2.check(this.pendingPoint.getHost() == null)) throw new AssertionError();
      nextHost = this.pendingPoint;
      this.nextPoint = nextHost.copy();
      this.nextPoint.setPosition(point.getPosition());
      setNextAt(startIndex);
      this.pendingPoint = null;
    }

    if (
        !assertionsDisabled &&
            !Asserts2.check(this.nextPoint != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(verify())) throw new AssertionError();
  }

  /**
   * Beyond the curve the old value is the last entry's value; it feeds both the synthetic step in
   * rebuildFrom and the new nextPoint after the second point.
   */
  private void insertAtTail(CurvePoint point, int oldSize) {
    CurvePoint last = this.host.get(oldSize - 1);
    double value = getValue(last);
    if (
        !assertionsDisabled &&
            !Asserts2.check(last.getPosition() <= this.pendingCandidate.getPosition())) throw new AssertionError();
    int index = rebuildFrom(oldSize, value);
    if (
        !assertionsDisabled &&
            !Asserts2.check(verify())) throw new AssertionError();
    setPointAt(point, index, false);
    ++index;
    if (
        !assertionsDisabled &&
            !Asserts2.check(verify())) throw new AssertionError();
    this.nextPoint = this.settings.createPoint(point.getPosition(), value, 0.0F);
    setNextAt(index);
    if (
        !assertionsDisabled &&
            !Asserts2.check(verify())) throw new AssertionError();
  }

  /**
   * Extends a placed run to point's position, which must not precede currentPoint. Old entries the
   * run now covers are removed, nextPoint slides to the new end with the old value there, and
   * point is either written after currentPoint or replaces it by moving the current entry.
   */
  private void appendPoint(CurvePoint point, boolean isStartPoint) {
    if (
        !assertionsDisabled &&
            !Asserts2.check(point != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(point.getHost() == null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.currentPoint != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.currentPoint.getOwner() == this.host)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.nextPoint != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.host.isSorted())) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.stage >= 2)) throw new AssertionError();
    double position = point.getPosition();
    if (
        !assertionsDisabled &&
            !Asserts2.check(position >= this.currentPoint.getPosition())) throw new AssertionError();
    // Start points do not feed the smoothing tracker.
    if (!isStartPoint) {
      updateCurveEnd(point);
    }

    int index = findCurrentIndex();
    if (
        !assertionsDisabled &&
            !Asserts2.check(index >= 0)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.currentPoint != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.host.get(index) == this.currentPoint)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.host.get(index + 1) == this.nextPoint)) throw new AssertionError();
    // Entries after nextPoint at or before the new position are overwritten; the first one beyond
    // it, if any, bounds what remains of the old curve.
    CurvePoint futureRight = null;
    int j = index + 2;

    while (j < this.host.size()) {
      CurvePoint node = this.host.get(j);
      if (node.getPosition() <= position) {
        this.removeAt(node, j);
        this.pendingPoint = node;
      } else {
        futureRight = node;
        break;
      }
    }

    if (
        !assertionsDisabled &&
            !Asserts2.check(this.host.isSorted())) throw new AssertionError();
    this.nextPoint.setPosition(position);
    // When an old entry has been removed, the old value at the new end is restored on nextPoint:
    // interpolated between pendingPoint and the first remaining entry, or taken from pendingPoint
    // itself when nothing remains. pendingPoint may still hold a point from an earlier step.
    if (this.pendingPoint != null) {
      CurvePoint midPoint;
      if (futureRight != null) {
        if (
            !assertionsDisabled &&
                !Asserts2.check(futureRight.getPosition() > position)) throw new AssertionError();
        midPoint = this.pendingPoint.interpolate(futureRight, position, this.settings);
        this.nextPoint.setNext(midPoint);
      } else {
        this.nextPoint.setNext(this.pendingPoint);
      }
    }

    if (
        !assertionsDisabled &&
            !Asserts2.check(this.host.isSorted())) throw new AssertionError();
    // A provisional current entry, or one that canMerge finds redundant between its left neighbour
    // and the new point, is moved to the new position and given the point through setNext instead
    // of adding an entry; needsRecheck then follows isStartPoint.
    boolean refit = this.needsRecheck;
    if (!refit && index > 0) {
      CurvePoint leftNeighbor = this.host.get(index - 1);
      if (!refit && point.canMerge(leftNeighbor, this.currentPoint, this.settings)) {
        refit = true;
      }
    }

    if (refit) {
      if (
          !assertionsDisabled &&
              !Asserts2.check(position >= this.currentPoint.getPosition())) throw new AssertionError();
      if (
          !assertionsDisabled &&
              !Asserts2.check(this.isValidAt(this.currentPoint, position))) throw new AssertionError();
      this.currentPoint.setPosition(position);
      this.currentPoint.setNext(point);
      this.needsRecheck = isStartPoint;
    } else {
      // Otherwise the point goes between currentPoint and nextPoint and becomes the new
      // currentPoint.
      this.setPointAt(point, index + 1, isStartPoint);
    }

    if (
        !assertionsDisabled &&
            !Asserts2.check(this.currentPoint.getHost() == this.host)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.host.get(this.currentIndex) == this.currentPoint)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.host.get(this.currentIndex + 1) == this.nextPoint)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.verify())) throw new AssertionError();
  }

  /**
   * Ends the run with the tracker's final pass only when smoothing is on.
   */
  @Override
  public void flush() {
    this.finish(this.isSmoothed);
  }

  /**
   * Once a run is in the list, tidies duplicate positions at its end, only when the end lies after
   * the start, and then at its start; a final pass lets the tracker flush up to the end. The run
   * state is reset in every case, so finish can be called at any stage.
   */
  private void finish(boolean finalPass) {
    if (this.stage >= 2) {
      double start = this.startPosition;
      double end = this.currentPoint.getPosition();
      if (end > start) {
        this.dedupeAt(end);
      }

      this.dedupeAt(start);
      if (finalPass && this.curveBuilder != null) {
        this.curveBuilder.flush(end);
      }
    }

    this.currentPoint = null;
    this.pendingPoint = null;
    this.nextPoint = null;
    this.stage = 0;
    this.currentIndex = -1;
    this.needsRecheck = false;
    this.pendingCandidate = null;
    this.queuedPoint = null;
    this.curveBuilder = null;
  }

  // Collapses points sharing the given position and drops one that adds nothing to the curve.
  private void dedupeAt(double position) {
    if (
        !assertionsDisabled &&
            !Asserts2.check(FiniteCheck.isFinite(position))) throw new AssertionError();
    // findIndex with allowEqual true gives the first entry at or after position.
    int i = this.host.findIndex(position, true);
    if (i < this.host.size()) {
      CurvePoint anchor = this.host.get(i);
      if (anchor.getPosition() == position) {
        int start = i;
        int end = i;

        while (end + 1 < this.host.size() && this.host.get(end + 1).getPosition() == position) {
          ++end;
        }

        // Keeps only the outermost two entries at the position, removing the inner ones from the
        // right.
        while (end > start + 1) {
          removeIndex(end - 1);
          --end;
        }

        if (
            !assertionsDisabled &&
                !Asserts2.check(end == start || end == start + 1)) throw new AssertionError();
        // Two entries whose values differ by less than 0.001 form no real step, so they merge into
        // the first.
        if (end > start) {
          CurvePoint second = this.host.get(end);
          double secondValue = getValue(second);
          double anchorValue = getValue(anchor);
          if (Math.abs(secondValue - anchorValue) < 0.001) {
            anchor.merge(second);
            this.removeAt(second, end);
            --end;
          }
        }

        // A lone entry is dropped when the curve does not need it: at the list's start if the next
        // entry has the same value, at the end if the previous one does, and inside if it lies on
        // the line between its neighbours. Example: (0, 2), (5, 2), (10, 2) lose the entry at 5
        // when liesOn accepts it.
        if (end == start) {
          if (start == 0) {
            if (start + 1 < this.host.size()) {
              CurvePoint next = this.host.get(start + 1);
              if (
                  !assertionsDisabled &&
                      !Asserts2.check(next.getPosition() > position)) throw new AssertionError();
              if (getValue(next) == getValue(anchor)) {
                this.removeAt(anchor, start);
              }
            }
          } else if (start == this.host.size() - 1) {
            if (start > 0) {
              CurvePoint prev = this.host.get(start - 1);
              if (
                  !assertionsDisabled &&
                      !Asserts2.check(prev.getPosition() < position)) throw new AssertionError();
              if (getValue(prev) == getValue(anchor)) {
                this.removeAt(anchor, start);
              }
            }
          } else if (anchor.liesOn(this.host.get(start - 1), this.host.get(start + 1), this.settings)) {
            this.removeAt(anchor, start);
          }
        }

      }
    }
  }

  /**
   * Only asserts that pt may move to time without passing its neighbours; it returns true so it
   * can sit inside an assertion.
   */
  private boolean isValidAt(CurvePoint pt, double time) {
    if (
        !assertionsDisabled &&
            !Asserts2.check(time >= pt.getPosition())) throw new AssertionError();
    int index = this.host.indexOf((PointNode) pt);
    if (
        !assertionsDisabled &&
            !Asserts2.check(index >= 0)) throw new AssertionError();
    if (index < this.host.size() - 1) {
      if (
          !assertionsDisabled &&
              !Asserts2.check(this.host.get(index + 1).getPosition() >= time)) throw new AssertionError();
    }

    if (index > 0) {
      if (
          !assertionsDisabled &&
              !Asserts2.check(this.host.get(index - 1).getPosition() <= time)) throw new AssertionError();
    }

    return true;
  }

  /**
   * Checks that the list is sorted and that a placed run has both currentPoint and nextPoint; it
   * returns true so the checks can nest inside Asserts2.check.
   */
  private boolean verify() {
    this.assertSorted();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.stage >= 2 ? this.currentPoint != null : true)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.stage >= 2 ? this.nextPoint != null : true)) throw new AssertionError();
    return true;
  }

  /**
   * Uses the cached index while it still points at currentPoint; insertions and removals before it
   * shift entries, so otherwise the list is searched and the cache updated.
   */
  private int findCurrentIndex() {
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.currentPoint != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.currentPoint.getHost() != null)) throw new AssertionError();
    int idx = this.currentIndex;
    if (idx < this.host.size() && this.host.get(this.currentIndex) == this.currentPoint) {
      idx = this.currentIndex;
    } else {
      idx = this.host.indexOf((PointNode) this.currentPoint);
      this.currentIndex = idx;
    }

    if (
        !assertionsDisabled &&
            !Asserts2.check(this.host.get(idx) == this.currentPoint)) throw new AssertionError();
    return idx;
  }

  /**
   * Inserts pt and makes it the run's currentPoint, with recheck becoming needsRecheck. The
   * asserts require pt to be outside any list, distinct from nextPoint, and in sorted order at
   * index.
   */
  private void setPointAt(CurvePoint pt, int index, boolean recheck) {
    if (
        !assertionsDisabled &&
            !Asserts2.check(pt != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(pt.getHost() == null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(pt != this.nextPoint)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(index >= 0 && index <= this.host.size())) throw new AssertionError();
    if (index > 0) {
      if (
          !assertionsDisabled &&
              !Asserts2.check(pt.getPosition() >= this.host.get(index - 1).getPosition())) throw new AssertionError();
    }

    if (index < this.host.size()) {
      if (
          !assertionsDisabled &&
              !Asserts2.check(pt.getPosition() <= this.host.get(index).getPosition())) throw new AssertionError();
    }

    EditScope.begin(this.host);
    this.host.insert(pt, index);
    this.currentPoint = pt;
    this.currentIndex = index;
    this.needsRecheck = recheck;
    EditScope.end(this.host);
  }

  /**
   * Inserts nextPoint without touching currentPoint or currentIndex, so nextPoint stays the entry
   * after the run's newest point.
   */
  private void setNextAt(int index) {
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.nextPoint != null)) throw new AssertionError();
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.nextPoint.getHost() == null)) throw new AssertionError();
    EditScope.begin(this.host);
    this.host.insert(this.nextPoint, index);
    EditScope.end(this.host);
  }

  private void assertSorted() {
    if (
        !assertionsDisabled &&
            !Asserts2.check(this.host.isSorted())) throw new AssertionError();
  }
}
