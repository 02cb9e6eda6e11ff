package unnamed;

/** The space inside a widget's edge: across (left and right) and down (top and bottom). */
public class Padding {
    private static final Padding STANDARD = new Padding(3, 3);

    private final int horizontal;
    private final int vertical;

    public Padding(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /** The padding of a standard control: 3 pixels all round. */
    public static Padding standard() {
        return STANDARD;
    }

    public int getHorizontal() {
        return horizontal;
    }

    public int getVertical() {
        return vertical;
    }
}
