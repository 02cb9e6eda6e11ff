package unnamed;

import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.ramona.core.Selection;

/**
 * A lane of clips being drawn: where it is on the output, the view it shows, and the drawing of its clips' boxes
 * and of their waveforms' peaks.
 */
public class LayerHost {
    private final GraphicsOutput g;
    private final TimelineModel view;
    private final double top;
    private final double height;
    private final Selection selection;

    public LayerHost(final GraphicsOutput g, final TimelineModel view, final double top, final double height, final Selection selection) {
        this.g = g;
        this.view = view;
        this.top = top;
        this.height = height;
        this.selection = selection;
    }

    public double getPixelsPerQuarterNote() {
        return view.getPixelsPerQuarterNote();
    }

    /** Whether any of the clip is in view. */
    public boolean isVisible(final Clip clip) {
        return clip.getEndTime() > view.getViewStart() && clip.getTime() < view.getViewStart() + view.getVisibleDuration();
    }

    public ClipSegment segmentOf(final Clip clip) {
        return new ClipSegment(clip, new SampleContent(clip.getSample()));
    }

    /** Draws the clip's box in the track's colour (0xRRGGBB), lighter when selected. */
    public void paintClipBox(final Clip clip, final int color) {
        final double light = selection.contains(clip) ? 1.0 : 0.6;
        g.setSource(((color >> 16) & 0xff) / 255.0 * light, ((color >> 8) & 0xff) / 255.0 * light, (color & 0xff) / 255.0 * light);
        final double x = view.timeToPixel(clip.getTime());
        g.rectangle(x, top + 1, view.timeToPixel(clip.getEndTime()) - x - 1, height - 2);
        g.fill();
    }

    /** Draws the peak (0..1) of the waveform at the given time, centred in the lane. */
    public void paintPeak(final double time, final float peak, final boolean muted) {
        final double bar = Math.max(1, peak * (height - 4));
        g.setSource(muted ? 0.5 : 0.1, muted ? 0.5 : 0.1, muted ? 0.5 : 0.12);
        g.rectangle(Math.floor(view.timeToPixel(time)), top + (height - bar) / 2, 1, bar);
        g.fill();
    }
}
