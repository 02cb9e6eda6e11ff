package unnamed;

import com.drarovan.flt.app.AppServices;
import com.drarovan.flt.document.core.iface.DocumentHandle;
import com.drarovan.flt.document.core.iface.SampleSource;
import com.drarovan.ramona.core.Display;

/**
 * A clip on a track's time line: plays its sample (none: an empty clip, silent) from the clip's time (quarter
 * notes) for its duration, starting its content at the content offset. A looping clip plays its content's first
 * loop length over and over. It has its own automation lanes, their positions from the clip's time.
 */
public class Clip extends TrackSpan implements TimelineItem, DocumentHandle, ClipContext {
    private final Sample sample;
    private double contentOffset;
    private boolean looping;
    private double loopLength;
    private double[] onsetTimes = new double[0];
    private final ClipAutomation automation = new ClipAutomation(this);

    Clip(final Track track, final Sample sample, final double time, final double duration) {
        super(track, time, duration);
        this.sample = sample;
        this.loopLength = duration;
    }

    /** The clip's sample, or null for an empty clip. */
    public Sample getSample() {
        return sample;
    }

    public double getDuration() {
        return duration;
    }

    /** Moves the clip to the given time (never before 0). */
    @Override
    public void setTime(final double time) {
        final double clamped = Math.max(0, time);
        if (clamped != this.time) {
            recordChange("time", this, clamped);
            this.time = clamped;
        }
    }

    public void setDuration(final double duration) {
        recordChange("duration", this, duration);
        this.duration = duration;
    }

    /** Where in its content (quarter notes) the clip starts. */
    public double getContentOffset() {
        return contentOffset;
    }

    public void setContentOffset(final double contentOffset) {
        recordChange("content_offset", this, contentOffset);
        this.contentOffset = contentOffset;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(final boolean looping) {
        recordChange("looping", this, looping);
        this.looping = looping;
    }

    public double getLoopLength() {
        return loopLength;
    }

    public void setLoopLength(final double loopLength) {
        recordChange("loop_length", this, loopLength);
        this.loopLength = loopLength;
    }

    /** The length (quarter notes) of the clip's sample at the document's tempo, 0 for an empty clip. */
    public double getContentLength() {
        return sample == null ? 0
                : new TimeMapper(track.getDocument().getTimeSignature()).toQuarterNotes(sample.getFrameCount() / sample.getSampleRate());
    }

    /** The time in the content (quarter notes) that plays at the given time into the clip. */
    public double contentTimeAt(final double intoClip) {
        final double into = contentOffset + intoClip;
        return looping && loopLength > 0 ? into % loopLength : into;
    }

    /** The peak of the clip's sound from the first to the second time into the clip (seconds). */
    public float peak(final double fromSeconds, final double toSeconds) {
        if (sample == null) {
            return 0;
        }
        final TimeMapper mapper = new TimeMapper(track.getDocument().getTimeSignature());
        final double from = mapper.toSeconds(contentTimeAt(mapper.toQuarterNotes(fromSeconds)));
        return sample.peak(from, from + (toSeconds - fromSeconds));
    }

    /** A copy of the clip at the given time, on the same track. */
    public Clip copyTo(final double time) {
        final Clip copy = track.addClip(sample, time, duration);
        copy.setContentOffset(contentOffset);
        copy.setLooping(looping);
        copy.setLoopLength(loopLength);
        return copy;
    }

    /** The program's main thread, which the clip is changed on. */
    @Override
    public Display getDisplay() {
        return AppServices.getInstance().getMainExecutor();
    }

    /** The clip is its own document: its sample's. */
    @Override
    public DocumentHandle getDocument() {
        return this;
    }

    @Override
    public SampleSource getSampleSource() {
        return sample;
    }

    @Override
    public void setOnsets(final double[] times, final double[] strengths) {
        onsetTimes = times;
    }

    /** The onsets found in the clip's sample (seconds into the sample). */
    public double[] getOnsetTimes() {
        return onsetTimes;
    }

    /** The object of the given type the clip is in: its track, its document or the document's project. */
    @Override
    public <T> T lookup(final Class<T> type) {
        final FloatDocument document = track.getDocument();
        for (final Object o : new Object[] {track, document, document != null ? document.getProject() : null}) {
            if (type.isInstance(o)) {
                return type.cast(o);
            }
        }
        return null;
    }

    @Override
    public ClipAutomation getAutomation() {
        return automation;
    }

    @Override
    public double getStart() {
        return time;
    }
}
