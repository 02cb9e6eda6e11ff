package unnamed;

/** The style of a histogram. */
public class HistogramStyle extends Style {
    public HistogramStyle(Style base) {
        super(base);
    }
}
