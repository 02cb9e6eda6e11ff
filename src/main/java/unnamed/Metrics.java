package unnamed;

/** The sizes the preference views are laid out with, in pixels. */
public class Metrics {
    /** The gap between the widgets of a row or a group. */
    public static final int GAP = 3;
    /** The width of a number field. */
    public static final SizeSpec FIELD_WIDTH = new FixedSize(60L);

    /** The metrics the mixer's strips are laid out with. */
    public static final Metrics DEFAULT = new Metrics();

    private final PanelMetrics panel = new PanelMetrics();

    public PanelMetrics panel() {
        return panel;
    }

    /** The sizes of a panel. */
    public static class PanelMetrics {
        /** The radius of a panel's rounded corners. */
        public int cornerRadius() {
            return GAP;
        }
    }
}
