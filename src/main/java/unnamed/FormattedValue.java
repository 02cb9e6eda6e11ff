package unnamed;

import java.util.function.Function;

// A whole-number value of the document as the given function shows it.
public class FormattedValue extends DerivedValue {
    private final ObservableValue value;
    private final Function<Integer, String> format;

    public FormattedValue(ObservableValue value, Function<Integer, String> format) {
        super(new ObservableValue[]{value});
        this.value = value;
        this.format = format;
    }

    @Override
    public Object computeValue() {
        return format.apply(((Number) value.getValue()).intValue());
    }
}
