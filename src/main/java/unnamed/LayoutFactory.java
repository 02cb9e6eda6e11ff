package unnamed;

/** Makes the layouts of the views. */
public class LayoutFactory {
    /** The default layout: a column with the default gap. */
    public static Box createDefault() {
        // A new column spaced by Metrics.GAP.
        return Box.vertical(Metrics.GAP);
    }
}
