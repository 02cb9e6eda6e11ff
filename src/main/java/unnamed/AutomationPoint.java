package unnamed;

// A point of an automation curve: its time in beats and its value (0 to 1).
public class AutomationPoint extends InspectableItem implements CurvePointTarget {
    private final ParamRef time = new ParamRef(this, "time", 0, 1e6, 0);
    private final ParamRef value = new ParamRef(this, "value", 0, 1, 0);

    public AutomationPoint(double time, double value) {
        super("Automation Point");
        this.time.set(time);
        this.value.set(value);
    }

    @Override
    public ParamRef getTimeField() {
        return time;
    }

    @Override
    public ParamRef getValueField() {
        return value;
    }
}
