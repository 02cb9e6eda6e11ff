package unnamed;

/** A UI-description node of a scale: the range it marks and the number of steps between its marks. */
public class ScaleSource extends UiNode {
    private final double min;
    private final double max;
    private final int steps;

    public ScaleSource(double min, double max, int steps) {
        this.min = min;
        this.max = max;
        this.steps = steps;
    }

    @Override
    public int getTypeId() {
        return 1891;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public int getSteps() {
        return steps;
    }
}
