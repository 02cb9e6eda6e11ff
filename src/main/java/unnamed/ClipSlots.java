package unnamed;

/**
 * The clip launcher slots of a track, of which one may be playing (active).
 */
public class ClipSlots {
    private ClipSlot activeSlot;

    public ClipSlot getActiveSlot() {
        return activeSlot;
    }

    public void setActiveSlot(ClipSlot activeSlot) {
        this.activeSlot = activeSlot;
    }
}
