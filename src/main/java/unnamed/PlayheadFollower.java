package unnamed;

import com.drarovan.flt.prefs.PlayheadFollowMode;

public abstract class PlayheadFollower {
  public static PlayheadFollower forMode(final PlayheadFollowMode mode) {
    return switch (mode) {
      case CONTINUOUS_SCROLL -> ContinuousScrollFollow.getInstance();
      case PAGE_SCROLL -> PageScrollFollow.getInstance();
      default -> throw new IllegalStateException("Unknow playhead follow mode " + mode);
    };
  }

  protected abstract void scrollToPlayhead(double currentSeconds, boolean isForward,
                                           double playStart, double playEnd, TimelineViewport renderConfig);

  public void followPlayhead(final double currentSeconds, final boolean isForward,
                             final TimelineTrack videoTrack, final TimelineViewport renderConfig) {
    assert Diagnostics.check(videoTrack != null);

    double maxLimit = Double.MAX_VALUE;
    double minLimit = 0;
    boolean isarrangerLoopLocked = false;
    if (videoTrack instanceof ArrangerTimelineTrack) {
      final ArrangerTimelineTrack arrangerTrack = (ArrangerTimelineTrack) videoTrack;
      isarrangerLoopLocked = arrangerTrack.getLockState().isLocked();
      if(videoTrack.hasRange()) {
        minLimit = Math.min(arrangerTrack.getStartMarker().getTime(), videoTrack.getRange().getTime());
        maxLimit = arrangerTrack.getRange().getEndTime();
      } else {
        minLimit = arrangerTrack.getStartMarker().getTime();
        maxLimit = arrangerTrack.getEndMarker().getTime();
      }
    } else if (videoTrack.hasRange()) {
      maxLimit = videoTrack.getRange().getEndTime();
    }
    if (isarrangerLoopLocked) {
      renderConfig.cancelAutoScroll();
    } else if (currentSeconds == minLimit) {
      // keep small left padding for context
      renderConfig.setViewStart((long) renderConfig.timeToPixel(currentSeconds) - renderConfig.getLeftPadding());
    } else {
      scrollToPlayhead(currentSeconds, isForward, Math.min(currentSeconds, minLimit), Math.max(currentSeconds, maxLimit), renderConfig);
    }
  }

}
