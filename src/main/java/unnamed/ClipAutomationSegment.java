package unnamed;

/**
 * The edit that writes a clip lane's automation from start to end into the arranger automation of the target at
 * arrangerStart. Done again with the same lengths, it moves: the last placing is taken back and the automation is
 * written at the new start. It selects what it wrote in the arranger.
 */
public class ClipAutomationSegment extends AutomationSegment {
    private final Lane lane;
    private final ClipAutomationLane sourceLane;

    public ClipAutomationSegment(Clip clip, Target target, Lane lane, double arrangerStart, double arrangerEnd,
                                 ClipAutomationLane sourceLane, double start, double end, TimeSelection selection) {
        super(clip, target, arrangerStart, arrangerEnd, start, end, selection, "clip_automation.operations.add_clip_automation");
        this.lane = lane;
        this.sourceLane = sourceLane;
        moveTo(arrangerStart);
    }

    @Override
    protected void place(BounceHost host) {
        ClipAutomationOps.addClipAutomationSegment(host, clip, target, lane, arrangerStart, arrangerEnd, sourceLane, start, end,
                false, selection, this);
    }

    @Override
    public void onTarget(ArrangerTarget written) {
        if (selection != null) {
            selection.getTimeRange().set(arrangerStart, arrangerStart + Math.min(end - start, arrangerEnd - arrangerStart));
        }
    }

    public Lane getLane() {
        return lane;
    }

    public ClipAutomationLane getSourceLane() {
        return sourceLane;
    }
}
