package unnamed;

/**
 * The edit that writes the arranger automation of a target, from arrangerStart to arrangerEnd, into the arranger
 * automation of the new target at the clip's start..end. Done again with the same lengths, it moves: the last
 * placing is taken back and the automation is taken from the new start. It selects what it wrote in the arranger.
 */
public class ArrangerAutomationSegment extends AutomationSegment {
    private final Target newTarget;

    public ArrangerAutomationSegment(Clip clip, Target target, double arrangerStart, double arrangerEnd, Target newTarget,
                                     double start, double end, TimeSelection selection) {
        super(clip, target, arrangerStart, arrangerEnd, start, end, selection, "clip_automation.operations.add_arranger_automation");
        this.newTarget = newTarget;
        moveTo(arrangerStart);
    }

    @Override
    protected void place(BounceHost host) {
        ClipAutomationOps.addArrangerAutomationSegment(host, clip, target, arrangerStart, arrangerEnd, newTarget, start, end,
                selection, this);
    }

    @Override
    public void onTarget(ArrangerTarget written) {
        if (selection != null) {
            selection.getTimeRange().set(clip.getStart() + start, clip.getStart() + end);
        }
    }

    public Target getNewTarget() {
        return newTarget;
    }
}
