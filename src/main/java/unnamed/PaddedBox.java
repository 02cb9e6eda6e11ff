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
}
