/*
 * Holds a child and a vertical alignment, both final and set at construction, and only hands them
 * back.
 */
package unnamed;

import com.drarovan.base.geom.VerticalAlign;

/** Holds one widget at the given place in its height. */
public class AlignedBox extends ViewElement {
    private final FloatParamHost child;
    private final VerticalAlign align;

    protected AlignedBox(FloatParamHost child, VerticalAlign align) {
        this.child = child;
        this.align = align;
    }

    /**
     * Static factory with the same effect as the protected constructor; neither checks the child
     * or the alignment for null.
     */
    public static AlignedBox align(FloatParamHost child, VerticalAlign align) {
        return new AlignedBox(child, align);
    }

    public FloatParamHost getChild() {
        return child;
    }

    public VerticalAlign getAlign() {
        return align;
    }
}
