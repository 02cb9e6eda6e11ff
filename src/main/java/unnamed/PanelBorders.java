/*
 * Hands out one shared frame: one pixel wide on every side, in a fixed colour.
 */
package unnamed;

import java.util.EnumSet;

import com.drarovan.base.geom.Side;

// The borders of panels.
public class PanelBorders {
    private static final Frame STANDARD = new Frame(new PaletteColor(0xFF202020), 1, EnumSet.allOf(Side.class));

    /**
     * Every call returns the same Frame object.
     */
    public static Frame standard() {
        return STANDARD;
    }
}
