package unnamed;

/**
 * Keeps the playhead near the middle of the view while staying within the play range.
 */
public class ContinuousScrollFollow extends PlayheadFollower {

    private static final ContinuousScrollFollow INSTANCE = new ContinuousScrollFollow();

    public static ContinuousScrollFollow getInstance() {
        return INSTANCE;
    }

    @Override
    public void scrollToPlayhead(double currentSeconds, boolean isForward,
                                    final double playStartSeconds, final double playEndSeconds, TimelineViewport viewport) {
        final long startPixel = viewport.getViewStart();
        final long widthPixel = viewport.getViewWidth();
        final double playHeadPixel = viewport.timeToPixel(currentSeconds);
        // widthPixel / 2 is long division. For example, start 100 and width 801 give a center of
        // 500.
        final double centerPixel = startPixel + widthPixel / 2;

        // No scroll while the playhead is in the first half (forward) or the second half (backward) of the view
        if (isForward) {
            if (playHeadPixel >= startPixel && playHeadPixel <= centerPixel) {
                return;
            }
        } else {
            if (playHeadPixel >= centerPixel && playHeadPixel < (startPixel + widthPixel)) {
                return;
            }
        }

        // If the full range is visible and the playhead is inside it -> no auto scroll
        final long rangeStartPx = (long) viewport.timeToPixel(playStartSeconds);
        final long rangeEndPx = (long) viewport.timeToPixel(playEndSeconds);
        // All three conditions must hold: range start visible, range end visible, and playhead
        // inside the range.
        if (rangeStartPx >= startPixel && rangeStartPx <= (startPixel + widthPixel)
            && rangeEndPx >= startPixel && rangeEndPx <= (startPixel + widthPixel)
            && currentSeconds >= playStartSeconds && currentSeconds <= playEndSeconds) {
            return;
        }

        // Basically we try to keep the playhead in the middle
        long newStartPx = Math.round(playHeadPixel - widthPixel / 2);
        // If there is a range end, we don't scroll past it
        if (playEndSeconds < Double.MAX_VALUE && currentSeconds <= playEndSeconds) {
            // Keeps the range end at most 5 px inside the right edge. For example, range end 1200
            // with width 800 caps the start at 405.
            newStartPx = Math.min(rangeEndPx + 5L - widthPixel, newStartPx);
        }
        // We, however, don't like to scroll left of the range start
        newStartPx = Math.max(rangeStartPx - 5L, newStartPx);

        viewport.setViewStart(newStartPx);
    }

}
