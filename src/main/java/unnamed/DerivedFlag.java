package unnamed;

import java.util.function.Function;

/** A boolean computed from an int value by a rule, when read. */
public class DerivedFlag implements BooleanValue {
    private final ObservableValue source;
    private final Function<Integer, Boolean> rule;

    public DerivedFlag(ObservableValue source, Function<Integer, Boolean> rule) {
        this.source = source;
        this.rule = rule;
    }

    @Override
    public boolean getBoolValue() {
        return rule.apply((Integer) source.getValue());
    }
}
