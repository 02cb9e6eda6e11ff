package unnamed;

/** The sizes the preference views are laid out with, in pixels. */
public class Metrics {
    /** The gap between the widgets of a row or a group. */
    public static final int GAP = 3;
    /** The width of a number field. */
    public static final SizeSpec FIELD_WIDTH = new FixedSize(60L);
}
