package unnamed;

/** A control of the channel strip, shown or not as the strip's size allows. */
public class StripControl extends ContentNode {
    private boolean shown = true;

    public StripControl(String text) {
        setText(text);
    }

    /** The frame the control is drawn in: the control itself. */
    public StripControl getFrame() {
        return this;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    @Override
    public boolean isVisible() {
        return shown && super.isVisible();
    }
}
