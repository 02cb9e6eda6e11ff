package unnamed;

import com.drarovan.base.geom.Side;
import java.util.EnumSet;

/** A padded panel whose frame is drawn all around in a colour of its own. */
public class PaddedBox extends PaddedPanel {
    protected PaddedBox() {
    }

    public static PaddedBox wrap(FloatParamHost child, int top, int right, int bottom, int left) {
        PaddedBox box = new PaddedBox();
        box.setPadding(top, right, bottom, left);
        box.add(child);
        return box;
    }

    /** Draws the frame all around, one pixel wide, in the given colour. */
    public void setBorderColor(ColorSpec color) {
        setBorder(new Frame(color, 1, EnumSet.allOf(Side.class)));
    }

    /** The given widget with the same padding all around. */
    public static PaddedBox framed(FloatParamHost child, int padding) {
        return wrap(child, padding, padding, padding, padding);
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /** The slot of the colour the box is filled with. */
    public com.drarovan.ramona.core.Binding background() {
        return new com.drarovan.ramona.core.Binding(this, "background");
    }

    /** Whether the children are cut off at the box's (rounded) edge. */
    public void setClipping(boolean clipping) {
        this.clipping = clipping;
    }

    private int cornerRadius;
    private boolean clipping;
}
