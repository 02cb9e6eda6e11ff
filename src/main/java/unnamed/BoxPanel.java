package unnamed;

import com.drarovan.base.geom.Orientation;

import java.util.ArrayList;
import java.util.List;

/** A panel that lays its children out one after the other, with a gap between them. */
public class BoxPanel extends ContentNode implements LayoutBox {
    private final List<Integer> separators = new ArrayList<>();
    private Orientation orientation = Orientation.VERTICAL;
    private long gap;
    private boolean overlapping;
    private float alignment;
    private float proportion;

    protected BoxPanel() {
    }

    public static BoxPanel create() {
        return new BoxPanel();
    }

    public static BoxPanel withSpacing(int gap) {
        BoxPanel panel = new BoxPanel();
        panel.setGap(gap);
        return panel;
    }

    /** A row of the given children. */
    public static BoxPanel rowOf(int gap, FloatParamHost... children) {
        return of(Orientation.HORIZONTAL, gap, children);
    }

    /** A column of the given children. */
    public static BoxPanel columnOf(int gap, FloatParamHost... children) {
        return of(Orientation.VERTICAL, gap, children);
    }

    private static BoxPanel of(Orientation orientation, int gap, FloatParamHost... children) {
        BoxPanel panel = withSpacing(gap);
        panel.orientation = orientation;
        for (FloatParamHost child : children) {
            panel.add(child);
        }
        return panel;
    }

    protected void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public long getGap() {
        return gap;
    }

    public boolean isOverlapping() {
        return overlapping;
    }

    /** Whether the children are laid over each other instead of one after the other. */
    public void setOverlapping(boolean overlapping) {
        this.overlapping = overlapping;
    }

    public void setGap(long gap) {
        this.gap = gap;
    }

    /** Where the children sit across the box, from 0 (start) to 1 (end). */
    public void setAlignment(float alignment) {
        this.alignment = alignment;
    }

    /** The share of the box's length its first child takes at least (0: its own size). */
    public void setProportion(float proportion) {
        this.proportion = proportion;
    }

    public float getProportion() {
        return proportion;
    }

    /** Where the children sit across the box: the alignment under the name the inspector views use. */
    public void setSpacing(float spacing) {
        setAlignment(spacing);
    }

    /** The panel of this box: the box itself. */
    public LayoutBox getPanel() {
        return this;
    }

    /** Puts a separator line after the children added so far. */
    public void addSeparator() {
        separators.add(getChildren().size());
    }

    public void close() {
        hide();
        dispose();
    }

    /** Adds an empty space of the given size after the children. */
    @Override
    public void addSpace(int size) {
        BoxPanel space = BoxPanel.create();
        space.setWidth(new FixedSize(size));
        add(space);
    }

    /** A panel of layers (a strip's controls, fader and meter) side by side, the given gap apart. */
    public static BoxPanel layered(int gap) {
        return rowOf(gap);
    }
}
