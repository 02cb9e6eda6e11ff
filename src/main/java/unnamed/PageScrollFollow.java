package unnamed;

public class PageScrollFollow extends PlayheadFollower {

    private static final PageScrollFollow INSTANCE = new PageScrollFollow();

    public static PageScrollFollow getInstance() {
        return INSTANCE;
    }

    @Override
    public void scrollToPlayhead(double currentSeconds, boolean isForward,
                                    final double playStart, final double playEnd, TimelineViewport renderConfig) {
        final long startPixel = renderConfig.getViewStart();
        final long widthPixel = renderConfig.getViewWidth();
        final double playHeadPixel = renderConfig.timeToPixel(currentSeconds);
        if (playHeadPixel >= startPixel && playHeadPixel <= startPixel + widthPixel) {
            return;
        }
        if (isForward) {
            renderConfig.setViewStart((long)playHeadPixel);
        } else {
            final double playStartPixel = renderConfig.timeToPixel(playStart);
            final long newViewX = (long) Math.max(playStartPixel - renderConfig.getLeftPadding(),
                playHeadPixel - widthPixel + 10.0);
            renderConfig.setViewStart(newViewX);
        }
    }

}
