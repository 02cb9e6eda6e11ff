package unnamed;

import com.drarovan.base.geom.Orientation;

/** A box panel made as a column (vertical) or a row, with the given gap between its children. */
public class Box extends BoxPanel {
    protected Box(Orientation orientation, int gap) {
        setOrientation(orientation);
        setGap(gap);
    }

    public static Box vertical(int gap) {
        return new Box(Orientation.VERTICAL, gap);
    }

    public static Box horizontal(int gap) {
        return new Box(Orientation.HORIZONTAL, gap);
    }

    /** Adds space that takes what the other children leave. */
    public void addSpacer() {
        add(new Spacer());
    }
}
