package unnamed;

/** A scale: the numbers of its marks, from its minimum to its maximum. */
public class ScaleModel extends ContentNode {
    protected ScaleModel(double min, double max, int steps) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i <= steps; i++) {
            marks.append(i == 0 ? "" : "  ").append(ValueText.of(steps == 0 ? min : min + (max - min) * i / steps));
        }
        setText(marks.toString());
    }

    public static ScaleModel of(ScaleSource source) {
        return new ScaleModel(source.getMin(), source.getMax(), Math.max(0, source.getSteps()));
    }
}
