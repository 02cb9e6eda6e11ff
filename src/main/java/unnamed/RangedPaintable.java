/*
 * Paintable and rangeable contract that adds bounds, an inversion flag and range-aware painting;
 * the default paint overload passes the most negative and the largest finite double as limits to
 * the five-double variant.
 */
package unnamed;

public interface RangedPaintable
    extends Paintable, Rangeable
{

    public abstract Bounds getBounds();

    // Paints over the full, unbounded value range
    public default void paint(double d, double d1, double d2, int i, Graphics graphics, Clip clip)
    {
        paint(d, d1, d2, -1.7976931348623157E308, Double.MAX_VALUE, i, graphics, clip);
    }

    public abstract void paintRange(double d, double d1, double d2, double d3, double d4, double d5, double d6, 
            int i, boolean flag, boolean flag1, Graphics graphics, Clip clip, boolean flag2);

    public abstract void paint(double d, double d1, double d2, double d3, double d4, int i, Graphics graphics, Clip clip);

    public abstract boolean isInverted();
}
