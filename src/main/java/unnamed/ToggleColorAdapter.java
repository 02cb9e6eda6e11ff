package unnamed;

// The colour of a switch: one colour while off, another while on.
public class ToggleColorAdapter extends DerivedValue {
    private final ObservableValue value;
    private final ColorSpec off;
    private final ColorSpec on;

    public ToggleColorAdapter(ObservableValue value, ColorSpec off, ColorSpec on) {
        super(new ObservableValue[]{value});
        this.value = value;
        this.off = off;
        this.on = on;
    }

    @Override
    public Object computeValue() {
        return Condition.truth(value) ? on : off;
    }
}
