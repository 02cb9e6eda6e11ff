/*
 * Page-style playhead following: the view stays put while the playhead is visible and jumps by a
 * page once it leaves.
 */
package unnamed;

public class PageScrollFollow extends PlayheadFollower {

    private static final PageScrollFollow INSTANCE = new PageScrollFollow();

    public static PageScrollFollow getInstance() {
        return INSTANCE;
    }

    @Override
    public void scrollToPlayhead(double currentSeconds, boolean isForward,
                                    final double playStart, final double playEnd, TimelineViewport viewport) {
        final long startPixel = viewport.getViewStart();
        final long widthPixel = viewport.getViewWidth();
        final double playHeadPixel = viewport.timeToPixel(currentSeconds);
        if (playHeadPixel >= startPixel && playHeadPixel <= startPixel + widthPixel) {
            return;
        }
        if (isForward) {
            // Moving forward, the playhead becomes the new left edge of the view.
            viewport.setViewStart((long)playHeadPixel);
        } else {
            final double playStartPixel = viewport.timeToPixel(playStart);
            // Puts the playhead 10 px inside the right edge, but no further left than the range
            // start minus padding. For example, width 1000, playhead 500, range start 200 and
            // padding 20 give max(180, -490) = 180.
            final long newViewX = (long) Math.max(playStartPixel - viewport.getLeftPadding(),
                playHeadPixel - widthPixel + 10.0);
            viewport.setViewStart(newViewX);
        }
    }

}
