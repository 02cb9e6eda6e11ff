/*
 * Holds a child, two stretch flags fixed at construction and replaceable insets; this class only
 * stores them for whatever reads its getters.
 */
package unnamed;

/** Holds one widget and stretches it over the free width and/or height, inside its insets. */
public class Expander extends ViewElement {
    private final FloatParamHost child;
    private final boolean horizontal;
    private final boolean vertical;
    /**
     * Zero on all four sides until setInsets is called, which stores whatever it gets, including
     * null.
     */
    private Spacing insets = new Spacing(0, 0, 0, 0);

    protected Expander(FloatParamHost child, boolean horizontal, boolean vertical) {
        this.child = child;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /**
     * Static factory, equivalent to the protected constructor.
     */
    public static Expander wrap(FloatParamHost child, boolean horizontal, boolean vertical) {
        return new Expander(child, horizontal, vertical);
    }

    public FloatParamHost getChild() {
        return child;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public boolean isVertical() {
        return vertical;
    }

    public Spacing getInsets() {
        return insets;
    }

    public void setInsets(Spacing insets) {
        this.insets = insets;
    }
}
