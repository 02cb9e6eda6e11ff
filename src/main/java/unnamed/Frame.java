package unnamed;

import com.drarovan.base.geom.Side;

import java.util.EnumSet;

/** A border drawn around a widget: its colour, width and the sides it is drawn on. */
public class Frame {
    private final ColorSpec color;
    private final int width;
    private final EnumSet<Side> sides;

    public Frame(ColorSpec color, int width, EnumSet<Side> sides) {
        this.color = color;
        this.width = width;
        this.sides = EnumSet.copyOf(sides);
    }

    public ColorSpec getColor() {
        return color;
    }

    public int getWidth() {
        return width;
    }

    /** This frame drawn on the given sides only. */
    public Frame withSides(EnumSet<Side> sides) {
        return new Frame(color, width, sides);
    }
}
