package unnamed;

/**
 * A clip launcher slot of a track whose clip automates a target: points written for that target go into it while
 * the track has no arranger automation of its own.
 */
public class ClipSlot extends ArrangerTarget {
    public ClipSlot(Target target) {
        super(target, Lane.VALUE);
    }
}
