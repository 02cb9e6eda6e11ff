package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/*
 * Stand-in for the audio engine's offline render of a bounce group (the engine itself can't be had here). Each
 * source track renders as the sum of its clips' samples at their positions and of the tracks inside it, each times
 * its track's volume; tracks bypassed for the render, or not among the tracks the engine processes, are left out.
 * It renders stereo at the document's rate up to the end of its last clip, in blocks on the program's main thread,
 * so that a cancel between blocks stops it, and tells the group's task of its start, progress and result.
 */
public class EngineRenderer {
    static final int BLOCK = 8192;

    private final Project project;
    private final BounceGroup group;
    private final BounceTask task;
    private final Map<Track, float[][]> outputs = new LinkedHashMap<>();
    private int length;

    public EngineRenderer(final Project project, final BounceGroup group) {
        this.project = project;
        this.group = group;
        this.task = group.getTask();
    }

    public void start() {
        task.onGroupFinished(group);
        double end = 0;
        try {
            for (final Track track : project.getTracks()) {
                for (final AudioClip clip : track.getClips()) {
                    end = Math.max(end, clip.getPosition() + clip.getSample().getFrameCount() / clip.getSample().getSampleRate());
                }
            }
        } catch (final SampleException e) {
            task.onGroupResult(group, false, e.getMessage());
            return;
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
        final int to = Math.min(from + BLOCK, length);
        try {
            for (final Map.Entry<Track, float[][]> output : outputs.entrySet()) {
                mix(output.getKey(), output.getValue(), from, to, 1.0);
            }
        } catch (final SampleException e) {
            task.onGroupResult(group, false, e.getMessage());
            return;
        }
        task.setProgress(length == 0 ? 1.0 : (double) to / length);
        if (to < length) {
            project.getExecutor().asyncExec(() -> renderBlock(to));
        } else {
            group.setResult(new BounceResult(outputs, project.getSampleRate()));
            task.onGroupResult(group, true, "");
        }
    }

    private void mix(final Track track, final float[][] out, final int from, final int to, final double gain) throws SampleException {
        final Function processed = project.getProcessedTracks();
        if (track.isRenderBypassed() || processed != null && !Boolean.TRUE.equals(processed.apply(track))) {
            return;
        }
        final double volume = gain * track.getVolume();
        final float rate = project.getSampleRate();
        for (final AudioClip clip : track.getClips()) {
            final float[][] frames = clip.getSample().readFrames();
            final double step = clip.getSample().getSampleRate() / rate;
            final double start = clip.getPosition() * rate;
            for (int i = from; i < to; i++) {
                final int at = (int) ((i - start) * step);
                if (i >= start && at < frames[0].length) {
                    for (int c = 0; c < 2; c++) {
                        out[c][i] += (float) (frames[Math.min(c, frames.length - 1)][at] * volume);
                    }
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
