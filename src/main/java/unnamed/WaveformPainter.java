/*
 * Draws one clip segment at a time between a begin call, which fixes the visible range in quarter
 * notes, and a finish call. The assertion in paint enforces that order. Each paint gets the
 * sample's peak array for the current zoom from the shared paint cache, then walks the segment's
 * pixels inside the visible range and paints the peak for the content time each pixel plays.
 */
package unnamed;

import com.drarovan.ramona.core.PaintCache;

/**
 * Draws a sample's waveform in its clips: a bar a pixel wide for each pixel of the clip in view, as high as the
 * sample's peak over the content time that plays there (the peaks kept in the paint cache for the zoom).
 */
public class WaveformPainter implements ContentPainter {
    private final LayerHost host;
    private final Sample sample;
    private final PaintCache cache;
    private final TimeMapper time;
    /**
     * The visible range in quarter notes, set by begin; paint clips each segment to it.
     */
    private double rangeStart;
    private double rangeEnd;
    /**
     * True only between begin and finish.
     */
    private boolean painting;

    WaveformPainter(final LayerHost host, final Sample sample, final PaintCache cache, final TimeMapper time) {
        this.host = host;
        this.sample = sample;
        this.cache = cache;
        this.time = time;
    }

    @Override
    public void begin(final double rangeStart, final double visibleQuarterNotes) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeStart + visibleQuarterNotes;
        painting = true;
    }

    @Override
    public void finish() {
        painting = false;
    }

    @Override
    public void paint(final ClipSegment segment, final int stretch, final double position, final double start, final double end,
                      final boolean muted) {
        assert Assertions.check(painting);
        final double pixelsPerQuarterNote = host.getPixelsPerQuarterNote();
        // Converts one pixel's span in quarter notes to seconds. For example, at 40 pixels per
        // quarter note a pixel spans 0.025 quarter notes.
        final double secondsPerPixel = time.toSeconds(1 / pixelsPerQuarterNote);
        // The peaks are asked for by sample and resolution, so changing the zoom asks for a
        // different array, which peaksOf builds.
        final float[] peaks = cache.get(sample, secondsPerPixel, () -> peaksOf(secondsPerPixel));
        // Places the segment on the timeline from position for end - start quarter notes, then
        // clips it to the visible range. For example, position 8, start 2, end 6 and range 10..20
        // give from 10 and to 12.
        final double from = Math.max(position, rangeStart);
        final double to = Math.min(position + end - start, rangeEnd);
        final Clip clip = segment.getOwner();
        // Flooring x keeps a pixel that is only partly inside the range.
        for (double x = Math.floor(from * pixelsPerQuarterNote); x < to * pixelsPerQuarterNote; x++) {
            final double time = x / pixelsPerQuarterNote;
            // Maps the offset into the segment to content time, then to the peak index at the same
            // pixel scale.
            final int pixel = (int) Math.floor(clip.contentTimeAt(time - position) * pixelsPerQuarterNote);
            // Skips pixels whose content time falls before the sample starts or after it ends.
            if (pixel >= 0 && pixel < peaks.length) {
                host.paintPeak(time, peaks[pixel], muted);
            }
        }
    }

    private float[] peaksOf(final double secondsPerPixel) {
        // One peak per pixel of the sample's length. For example, 2 seconds at 0.01 seconds per
        // pixel gives 200 peaks.
        final int count = (int) Math.ceil(sample.getFrameCount() / sample.getSampleRate() / secondsPerPixel);
        final float[] peaks = new float[count];
        for (int i = 0; i < count; i++) {
            peaks[i] = sample.peak(i * secondsPerPixel, (i + 1) * secondsPerPixel);
        }
        return peaks;
    }
}
