package unnamed;

import com.drarovan.ramona.core.EditScope;

/**
 * The edit that writes the arranger automation of a target, from arrangerStart to arrangerEnd, into the arranger
 * automation of the new target at the clip's start..end. Done again with the same lengths, it moves: the last
 * placing is taken back and the automation is taken from the new start. It selects what it wrote in the arranger.
 */
public class ArrangerAutomationSegment extends EditScope implements Listener {
    private final Clip clip;
    private final Target target;
    private double arrangerStart;
    private double arrangerEnd;
    private final Target newTarget;
    private final double start;
    private final double end;
    private final TimeSelection selection;

    public ArrangerAutomationSegment(Clip clip, Target target, double arrangerStart, double arrangerEnd, Target newTarget,
                                     double start, double end, TimeSelection selection) {
        this.clip = clip;
        this.target = target;
        this.arrangerStart = arrangerStart;
        this.arrangerEnd = arrangerEnd;
        this.newTarget = newTarget;
        this.start = start;
        this.end = end;
        this.selection = selection;
        setName(Translations.get("clip_automation.operations.add_arranger_automation"));
        moveTo(arrangerStart);
    }

    /** Takes the automation from the given arranger start instead (the length stays). */
    public void moveTo(double arrangerStart) {
        undo();
        arrangerEnd += arrangerStart - this.arrangerStart;
        this.arrangerStart = arrangerStart;
        BounceHost host = clip.lookup(BounceHost.class);
        record(() -> ClipAutomationOps.addArrangerAutomationSegment(host, clip, target, this.arrangerStart, arrangerEnd,
                newTarget, start, end, selection, this));
    }

    @Override
    public void onTarget(ArrangerTarget written) {
        if (selection != null) {
            selection.getTimeRange().set(clip.getStart() + start, clip.getStart() + end);
        }
    }

    public Clip getClip() {
        return clip;
    }

    public Target getTarget() {
        return target;
    }

    public double getArrangerStart() {
        return arrangerStart;
    }

    public double getArrangerEnd() {
        return arrangerEnd;
    }

    public Target getNewTarget() {
        return newTarget;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }
}
