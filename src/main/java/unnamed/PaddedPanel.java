package unnamed;

/** A panel around one widget, with space on each side, a background and a frame. */
public class PaddedPanel extends ContentNode {
    private int top;
    private int right;
    private int bottom;
    private int left;
    private boolean alignTop;
    private ColorSpec background;
    private Frame border;
    private boolean opaque;

    protected PaddedPanel() {
    }

    public static PaddedPanel wrap(FloatParamHost child, int padding) {
        return wrap(child, padding, padding, padding, padding);
    }

    public static PaddedPanel wrap(FloatParamHost child, int top, int right, int bottom, int left) {
        PaddedPanel panel = new PaddedPanel();
        panel.top = top;
        panel.right = right;
        panel.bottom = bottom;
        panel.left = left;
        panel.add(child);
        return panel;
    }

    /** Sets the space on each side. */
    public void setPadding(int top, int right, int bottom, int left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    /** The space on each side: top, right, bottom, left. */
    public int[] getInsets() {
        return new int[] {top, right, bottom, left};
    }

    public ColorSpec getBackground() {
        return background;
    }

    public Frame getBorder() {
        return border;
    }

    /** Whether the child sits at the top of the panel rather than in its middle. */
    public void top(boolean alignTop) {
        this.alignTop = alignTop;
    }

    public void setBackground(ColorSpec background) {
        this.background = background;
    }

    public void setBorder(Frame border) {
        this.border = border;
    }

    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
    }
}
