package unnamed;

import com.drarovan.ramona.core.PaintCache;

/** What a segment shows: its content makes the painter that draws it. */
public interface SegmentContent {
    ContentPainter createPainter(LayerHost host, boolean looping, PaintCache cache, TimeMapper timeMapper);
}
