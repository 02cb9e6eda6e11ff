/*
 * Paints a timeline of one track with two clips of the same sample into a recording graphics
 * output. It then counts the bars drawn in the waveform colour before and after scrolling the
 * view.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.widget.core.timeline.TimelineEditor;
import com.drarovan.graphics.CompositeOperator;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.cairo.CairoBitmapSurface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class LayerRegistryTest {
    // Keeps the rectangles filled in the waveform's colour.
    private static final class Peaks implements GraphicsOutput {
        final List<double[]> bars = new ArrayList<>();
        private double red;
        private double[] path;

        public void setOperator(CompositeOperator operator) {
        }

        public void setSource(CairoBitmapSurface surface, double x, double y) {
        }

        public void setSource(double red, double green, double blue) {
            this.red = red;
        }

        public void rectangle(double x, double y, double width, double height) {
            // Only the latest rectangle is kept, and fill records that one.
            path = new double[]{x, y, width, height};
        }

        public void fill() {
            if (red == 0.1) {
                bars.add(path);
            }
        }

        public void moveTo(double x, double y) {
        }

        public void showText(String text, double size) {
        }

        public void close() {
        }
    }

    /**
     * The sample is one second of silence at 48000 frames per second, with one full-scale frame a
     * quarter of the way in. Painting gives 20 bars; the only one taller than one unit is at x 15,
     * two below the ruler. Moving the view start to 2 halves the bars to 10.
     */
    @Test
    void eachClipsSegmentIsPaintedWhereItIsInViewWithItsSamplesPeaks() {
        final FloatDocument project = new FloatDocument();
        final Track track = project.addTrack(new Track("Drums", 0xcc4444));
        final float[] frames = new float[48000];
        frames[12000] = 1f;
        final Sample sample = new Sample(new File("hit.wav"), frames, 48000);
        track.addClip(sample, 1, 2);
        track.addClip(sample, 30, 2);
        final TimelineEditor editor = TimelineEditor.create(project, 200, 10);

        final Peaks g = new Peaks();
        editor.paint(g, 0, 0, 100);

        assertEquals(20, g.bars.size());
        final double[] loud = g.bars.stream().filter(bar -> bar[3] > 1).findFirst().orElseThrow();
        assertEquals(15, loud[0]);
        assertEquals(TimelineEditor.RULER_HEIGHT + 2, loud[1], 1e-9);

        editor.getModel().setViewStart(2);
        final Peaks scrolled = new Peaks();
        editor.paint(scrolled, 0, 0, 100);
        assertEquals(10, scrolled.bars.size());
    }
}
