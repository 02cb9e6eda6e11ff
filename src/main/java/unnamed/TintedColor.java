package unnamed;

// A colour made more transparent: the given share of it is kept.
public class TintedColor implements ColorSpec {
    private final ColorSpec color;
    private final float share;

    public TintedColor(ColorSpec color, float share) {
        this.color = color;
        this.share = share;
    }

    public ColorSpec getColor() {
        return color;
    }

    public float getShare() {
        return share;
    }
}
