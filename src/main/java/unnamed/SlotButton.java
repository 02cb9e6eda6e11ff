package unnamed;

/**
 * A button that shows what a slot holds (the track's input or output) and lets it be chosen.
 */
public class SlotButton extends ContentNode {
    protected SlotButton() {
    }

    public static SlotButton create() {
        return new SlotButton();
    }
}
