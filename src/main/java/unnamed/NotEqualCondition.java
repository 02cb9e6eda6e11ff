package unnamed;

import java.util.Objects;

// True when the value is not the given one.
public class NotEqualCondition extends Condition {
    private final ObservableValue value;
    private final Object other;

    public NotEqualCondition(ObservableValue value, Object other) {
        super(value);
        this.value = value;
        this.other = other;
    }

    @Override
    protected boolean test() {
        return !Objects.equals(value.getValue(), other);
    }
}
