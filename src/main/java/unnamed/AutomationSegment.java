package unnamed;

import com.drarovan.ramona.core.EditScope;

/**
 * What the edits that place a clip's automation share: the clip, its target, where in the arranger
 * (arrangerStart..arrangerEnd) and in the clip (start..end) the automation goes, and the selection they set. Done
 * again with the same lengths, one moves: the last placing is taken back and the automation placed from the new start.
 */
public abstract class AutomationSegment extends EditScope implements Listener {
    protected final Clip clip;
    protected final Target target;
    protected double arrangerStart;
    protected double arrangerEnd;
    protected final double start;
    protected final double end;
    protected final TimeSelection selection;

    AutomationSegment(Clip clip, Target target, double arrangerStart, double arrangerEnd, double start, double end,
                      TimeSelection selection, String name) {
        this.clip = clip;
        this.target = target;
        this.arrangerStart = arrangerStart;
        this.arrangerEnd = arrangerEnd;
        this.start = start;
        this.end = end;
        this.selection = selection;
        setName(Translations.get(name));
    }

    /** Places the automation at the segment's arranger start and end. */
    protected abstract void place(BounceHost host);

    /** Places the automation from the given arranger start instead (the length stays). */
    public void moveTo(double arrangerStart) {
        undo();
        arrangerEnd += arrangerStart - this.arrangerStart;
        this.arrangerStart = arrangerStart;
        BounceHost host = clip.lookup(BounceHost.class);
        record(() -> place(host));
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
