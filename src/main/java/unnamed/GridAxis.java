package unnamed;

// The rows or the columns of a grid panel: the space between them.
public class GridAxis {
    private int spacing;

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public int getSpacing() {
        return spacing;
    }
}
