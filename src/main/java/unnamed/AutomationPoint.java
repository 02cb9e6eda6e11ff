package unnamed;

/**
 * A point of an automation curve: its time in beats and its value (0 to 1), as the curve-point inspector shows
 * them; as a point of an automation edit it covers the time from its start to its end (its time).
 */
public class AutomationPoint extends CurvePoint implements CurvePointTarget, SelfInspected {
    protected AutomationPoint() {
    }

    public AutomationPoint(double time, double value) {
        super(time, value);
    }

    public double getStart() {
        return getPosition();
    }

    public double getEnd() {
        return getPosition();
    }

    @Override
    protected CurvePoint settingsFree(double position, double value) {
        return new AutomationPoint(position, value);
    }

    // The point's time (or value) as a field: reads and sets the point.
    private ParamRef field(String name, double max, boolean time) {
        return new ParamRef(this, name, 0, max, 0) {
            @Override
            public double get() {
                return time ? getPosition() : AutomationPoint.this.getValue();
            }

            @Override
            public Object getValue() {
                return get();
            }

            @Override
            public void set(double value) {
                double next = getRange().clamp(value);
                if (time) {
                    setPosition(next);
                    if (getHost() != null) {
                        getHost().sort();
                    }
                } else {
                    AutomationPoint.this.setValue(next);
                }
            }
        };
    }

    @Override
    public ParamRef getTimeField() {
        return field("time", 1e6, true);
    }

    @Override
    public ParamRef getValueField() {
        return field("value", 1, false);
    }

    @Override
    public String getTitle() {
        return "Automation Point";
    }
}
