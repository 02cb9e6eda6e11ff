package unnamed;

/** The space inside a widget's edge: across (left and right) and down (top and bottom). */
public class Padding {
    private final int horizontal;
    private final int vertical;

    public Padding(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public int getHorizontal() {
        return horizontal;
    }

    public int getVertical() {
        return vertical;
    }
}
