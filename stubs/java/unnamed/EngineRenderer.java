package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/*
 * Stand-in for the audio engine's offline render of a bounce group (the engine itself can't be had here). Each
 * source track renders as the sum of its clips' sound at their times (as the clip plays its sample: content offset
 * and looping, each output frame from the sample's frame nearest to it) and of the tracks inside it, each times its
 * track's volume; tracks bypassed for the render, or not among the tracks the engine processes, are left out. It
 * renders stereo (a stereo sample's channels each in its own, a mono sample in both) at the document's rate up
 * to the end of its last clip, in blocks of the buffer of the document's processor (an
 * EmptyDocumentItem, made for the render) on the program's main thread, so that a cancel between blocks stops it,
 * and tells the group's task of its start, progress and result.
 */
public class EngineRenderer {
    private final Project project;
    private final BounceGroup group;
    private final BounceTask task;
    private final TimeMapper time;
    private final Map<Track, float[][]> outputs = new LinkedHashMap<>();
    private final int block = EmptyDocumentItem.create().getBufferConfig().getFrameCount();
    private int length;

    public EngineRenderer(final Project project, final BounceGroup group) {
        this.project = project;
        this.group = group;
        this.task = group.getTask();
        this.time = new TimeMapper(project.getDocument().getTimeSignature());
    }

    public void start() {
        task.onGroupFinished(group);
        double end = 0;
        for (final Track track : project.getTracks()) {
            for (final Clip clip : track.getClips()) {
                end = Math.max(end, time.toSeconds(clip.getEndTime()));
            }
        }
        length = (int) Math.ceil(end * project.getSampleRate());
        for (final Track source : group.getSources()) {
            outputs.put(source, new float[2][length]);
        }
        renderBlock(0);
    }

    private void renderBlock(final int from) {
        if (group.isCancelled()) {
            task.onGroupResult(group, false, "Cancelled");
            return;
        }
        final int to = Math.min(from + block, length);
        for (final Map.Entry<Track, float[][]> output : outputs.entrySet()) {
            mix(output.getKey(), output.getValue(), from, to, 1.0);
        }
        task.setProgress(length == 0 ? 1.0 : (double) to / length);
        if (to < length) {
            project.getExecutor().asyncExec(() -> renderBlock(to));
        } else {
            group.setResult(new BounceResult(outputs, project.getSampleRate()));
            task.onGroupResult(group, true, "");
        }
    }

    private void mix(final Track track, final float[][] out, final int from, final int to, final double gain) {
        final Function processed = project.getProcessedTracks();
        if (track.isRenderBypassed() || processed != null && !Boolean.TRUE.equals(processed.apply(track))) {
            return;
        }
        final double volume = gain * track.getVolume().get();
        final float rate = project.getSampleRate();
        for (final Clip clip : track.getClips()) {
            final Sample sample = clip.getSample();
            if (sample == null) {
                continue;
            }
            for (int i = from; i < to; i++) {
                final double at = time.toQuarterNotes(i / rate);
                if (at >= clip.getTime() && at < clip.getEndTime()) {
                    final double seconds = time.toSeconds(clip.contentTimeAt(at - clip.getTime()));
                    out[0][i] += (float) (sample.valueAt(0, seconds) * volume);
                    out[1][i] += (float) (sample.valueAt(1, seconds) * volume);
                }
            }
        }
        for (final TrackElement child : track.getChildren()) {
            if (child instanceof Track) {
                mix((Track) child, out, from, to, volume);
            }
        }
    }
}
