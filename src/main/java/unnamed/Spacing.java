package unnamed;

/** The space around a widget, per side, in pixels. */
public class Spacing {
    /** The indent of a widget that belongs to the one above it. */
    public static final int INDENT = 16;

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public Spacing(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Space on the left by the indent. */
    public static Spacing indent() {
        return new Spacing(INDENT, 0, 0, 0);
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
