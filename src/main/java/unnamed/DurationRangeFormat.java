package unnamed;

/**
 * Formats a duration in seconds with the fields from the largest to the smallest given one, separated by
 * colons ("1:02:03" for hours to seconds); the largest field takes all that is above it, and the remainder
 * adds the fraction of a second with three digits ("3.250").
 */
public class DurationRangeFormat extends DurationFormat {
    private final DurationField largest;
    private final DurationField smallest;

    public DurationRangeFormat(DurationField largest, DurationField smallest) {
        this.largest = largest;
        this.smallest = smallest;
    }

    @Override
    public String format(double seconds) {
        StringBuilder text = new StringBuilder(seconds < 0 ? "-" : "");
        double rest = Math.abs(seconds);
        for (DurationField field : DurationField.values()) {
            if (field.ordinal() < largest.ordinal() || field.ordinal() > smallest.ordinal()) {
                continue;
            }
            if (field == DurationField.REMAINDER) {
                if (field != largest) {
                    text.append('.');
                }
                long thousandths = Math.round(rest * 1000);
                text.append(String.format("%03d", Math.min(thousandths, 999)));
                continue;
            }
            long count = (long) Math.floor(rest / field.getSeconds());
            rest -= count * field.getSeconds();
            if (field != largest) {
                text.append(':');
                text.append(String.format("%02d", count));
            } else {
                text.append(count);
            }
        }
        return text.toString();
    }
}
