package unnamed;

/** A level meter: shows its label and its level (0 to 1) as a bar. */
public class MeterModel extends ContentNode {
    private final NumericValue level;

    protected MeterModel(String label, NumericValue level) {
        this.level = level;
        setText(label);
    }

    public static MeterModel of(MeterSource source) {
        return new MeterModel(source.getLabel(), source.getValue());
    }

    /** The level shown, held within 0 and 1. */
    public double getLevel() {
        return Math.max(0, Math.min(1, ((Number) level.getValue()).doubleValue()));
    }
}
