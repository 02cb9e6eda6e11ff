package unnamed;

import java.util.function.Function;

// The colour a number of the document is shown in, as the given function gives it.
public class ParameterColorAdapter extends DerivedValue {
    private final ObservableValue value;
    private final Function<Double, ThemeColor> color;

    public ParameterColorAdapter(ObservableValue value, Function<Double, ThemeColor> color) {
        super(new ObservableValue[]{value});
        this.value = value;
        this.color = color;
    }

    @Override
    public Object computeValue() {
        return color.apply(((Number) value.getValue()).doubleValue());
    }
}
