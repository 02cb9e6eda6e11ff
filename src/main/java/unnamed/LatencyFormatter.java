package unnamed;

/** Shows a latency in milliseconds, with one digit ("12.5 ms"). */
public class LatencyFormatter implements ValueFormatter {
    @Override
    public String format(double milliseconds) {
        return String.format("%.1f ms", milliseconds);
    }
}
