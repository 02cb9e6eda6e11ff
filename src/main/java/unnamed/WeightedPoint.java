package unnamed;

/**
 * A curve point whose line to the next point is bent by its weight (a point with weight 0 is a plain point).
 */
public class WeightedPoint extends CurvePoint {
    private double weight;

    protected WeightedPoint() {
    }

    public WeightedPoint(double position, double value, double weight) {
        super(position, value);
        this.weight = weight;
    }

    public double getWeight() {
        return weight;
    }

    @Override
    protected CurvePoint settingsFree(double position, double value) {
        return new WeightedPoint(position, value, weight);
    }
}
