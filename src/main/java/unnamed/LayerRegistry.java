/*
 * Paints clip segments by handing each one to a ContentPainter chosen by the segment's content.
 * Painters are created on demand, share one PaintCache and one TimeMapper, and are kept for later
 * passes. Each pass must run begin, then any number of paint calls, then finish; begin and finish
 * forward to every painter known so far.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LayerRegistry implements SegmentPainter {

	public LayerRegistry(final LayerHost host, final boolean looping, final TimeSignature timeSignature) {
		this.host = host;
		this.looping = looping;
		this.timeMapper = new TimeMapper(timeSignature);
	}

	@Override
	public void begin(final double rangeStart, final double visibleQuarterNotes) {
		// A pass must not already be running, and the visible span must be positive.
		assert Asserts.check(visibleQuarterNotes > 0);
		assert Asserts.check(!this.active);

		for (final ContentPainter r : this.renderers.values()) {
			r.begin(rangeStart, visibleQuarterNotes);
		}

		// Kept so that a painter created later in this pass can be begun on the same range as the
		// others.
		this.endTime = rangeStart;
		this.zoom = visibleQuarterNotes;
		this.active = true;
	}

	@Override
	public void finish() {
		assert Asserts.check(this.active);

		for (final ContentPainter r : this.renderers.values()) {
			r.finish();
		}

		this.active = false;
		this.started = false;
	}

	@Override
	public void paint(final Segment segment, final PaintMode mode, final int stretch, final double position, final double start,
			final double end, final double transpose, final double tuning, final boolean muted, final double fadein,
			final double fadeout) {

		assert Asserts.check(segment != null);
		assert Asserts.check(stretch >= 0);
		assert Asserts.check(start >= 0);
		assert Asserts.check(end > 0);
		assert Asserts.check(this.active);

		// Every segment passed in must be a ClipSegment, or this cast throws.
		final ClipSegment clipSegment = (ClipSegment) segment;

		// Segments whose owner is hidden are skipped before any painter is created for their
		// content.
		if (!this.host.isVisible(clipSegment.getOwner())) {
			return;
		}

		final SegmentContent content = clipSegment.getContent();

		ContentPainter r = this.renderers.get(content);

		if (r == null) {
			r = content.createPainter(this.host, this.looping, this.cache, this.timeMapper);
			this.renderers.put(content, r);

			// started is true only until the first finish. A painter created in any later pass
			// therefore first gets a begin-finish pair from startTime up to the current range
			// start, and is then begun on the current range.
			if (!this.started) {
				r.begin(this.startTime, this.endTime - this.startTime);
				r.finish();
			}

			r.begin(this.endTime, this.zoom);
		}

		r.paint(clipSegment, stretch, position, start, end, muted);
	}

	private final com.drarovan.ramona.core.PaintCache cache = new com.drarovan.ramona.core.PaintCache();
	private final Map<SegmentContent, ContentPainter> renderers = new HashMap<SegmentContent, ContentPainter>(10);
	private boolean started = true;
	private boolean active;
	private double startTime;
	private double endTime;
	private double zoom;
	private final boolean looping;
	private final TimeMapper timeMapper;
	private final LayerHost host;
}
