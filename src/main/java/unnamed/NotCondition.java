package unnamed;

// True when the value is not.
public class NotCondition extends Condition {
    private final ObservableValue value;

    public NotCondition(ObservableValue value) {
        super(value);
        this.value = value;
    }

    @Override
    protected boolean test() {
        return !truth(value);
    }
}
