package unnamed;

import com.drarovan.ramona.core.EditScope;

/**
 * The edit that writes a clip lane's automation from start to end into the arranger automation of the target at
 * arrangerStart. Done again with the same lengths, it moves: the last placing is taken back and the automation is
 * written at the new start. It selects what it wrote in the arranger.
 */
public class ClipAutomationSegment extends EditScope implements Listener {
    private final Clip clip;
    private final Target target;
    private final Lane lane;
    private double arrangerStart;
    private double arrangerEnd;
    private final ClipAutomationLane sourceLane;
    private final double start;
    private final double end;
    private final TimeSelection selection;

    public ClipAutomationSegment(Clip clip, Target target, Lane lane, double arrangerStart, double arrangerEnd,
                                 ClipAutomationLane sourceLane, double start, double end, TimeSelection selection) {
        this.clip = clip;
        this.target = target;
        this.lane = lane;
        this.arrangerStart = arrangerStart;
        this.arrangerEnd = arrangerEnd;
        this.sourceLane = sourceLane;
        this.start = start;
        this.end = end;
        this.selection = selection;
        setName(Translations.get("clip_automation.operations.add_clip_automation"));
        moveTo(arrangerStart);
    }

    /** Writes the automation at the given arranger start instead (the length stays). */
    public void moveTo(double arrangerStart) {
        undo();
        arrangerEnd += arrangerStart - this.arrangerStart;
        this.arrangerStart = arrangerStart;
        BounceHost host = clip.lookup(BounceHost.class);
        record(() -> ClipAutomationOps.addClipAutomationSegment(host, clip, target, lane, this.arrangerStart, arrangerEnd,
                sourceLane, start, end, false, selection, this));
    }

    @Override
    public void onTarget(ArrangerTarget written) {
        if (selection != null) {
            selection.getTimeRange().set(arrangerStart, arrangerStart + Math.min(end - start, arrangerEnd - arrangerStart));
        }
    }

    public Clip getClip() {
        return clip;
    }

    public Target getTarget() {
        return target;
    }

    public Lane getLane() {
        return lane;
    }

    public double getArrangerStart() {
        return arrangerStart;
    }

    public double getArrangerEnd() {
        return arrangerEnd;
    }

    public ClipAutomationLane getSourceLane() {
        return sourceLane;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public TimeSelection getSelection() {
        return selection;
    }
}
