/*
 * Chooses a scrolling strategy for a follow mode and computes the play range that strategy scrolls
 * within. followPlayhead derives lower and upper limits from the track. It then either stops auto
 * scroll, snaps to the lower limit or delegates to the subclass's scrollToPlayhead.
 */
package unnamed;

import com.drarovan.flt.prefs.PlayheadFollowMode;

public abstract class PlayheadFollower {
  /**
   * Each mode maps to one shared singleton; any other mode throws IllegalStateException.
   */
  public static PlayheadFollower forMode(final PlayheadFollowMode mode) {
    return switch (mode) {
      case CONTINUOUS_SCROLL -> ContinuousScrollFollow.getInstance();
      case PAGE_SCROLL -> PageScrollFollow.getInstance();
      default -> throw new IllegalStateException("Unknow playhead follow mode " + mode);
    };
  }

  protected abstract void scrollToPlayhead(double currentSeconds, boolean isForward,
                                           double playStart, double playEnd, TimelineViewport viewport);

  public void followPlayhead(final double currentSeconds, final boolean isForward,
                             final TimelineTrack track, final TimelineViewport viewport) {
    assert Diagnostics.check(track != null);

    double maxLimit = Double.MAX_VALUE;
    double minLimit = 0;
    boolean isArrangerLoopLocked = false;
    if (track instanceof ArrangerTimelineTrack) {
      final ArrangerTimelineTrack arrangerTrack = (ArrangerTimelineTrack) track;
      isArrangerLoopLocked = arrangerTrack.getLockState().isLocked();
      if(track.hasRange()) {
        // With a range, the lower limit is the earlier of the start marker and the range time, and
        // the upper limit is the range end.
        minLimit = Math.min(arrangerTrack.getStartMarker().getTime(), track.getRange().getTime());
        maxLimit = arrangerTrack.getRange().getEndTime();
      } else {
        minLimit = arrangerTrack.getStartMarker().getTime();
        maxLimit = arrangerTrack.getEndMarker().getTime();
      }
    } else if (track.hasRange()) {
      maxLimit = track.getRange().getEndTime();
    }
    // A locked arranger loop stops auto scroll instead of moving the view.
    if (isArrangerLoopLocked) {
      viewport.cancelAutoScroll();
    } else if (currentSeconds == minLimit) {
      // keep small left padding for context
      viewport.setViewStart((long) viewport.timeToPixel(currentSeconds) - viewport.getLeftPadding());
    } else {
      // Widening the limits by the playhead keeps the range around it. With minLimit 4 and
      // currentSeconds 2, playStart becomes 2.
      scrollToPlayhead(currentSeconds, isForward, Math.min(currentSeconds, minLimit), Math.max(currentSeconds, maxLimit), viewport);
    }
  }

}
