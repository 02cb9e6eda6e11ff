package unnamed;

import java.util.function.Function;

// Whether a voice count passes the given test (shown while more than one voice plays).
public class ActiveVoiceCounter extends Condition {
    private final ObservableValue count;
    private final Function<Integer, Boolean> test;

    public ActiveVoiceCounter(ObservableValue count, Function<Integer, Boolean> test) {
        super(count);
        this.count = count;
        this.test = test;
    }

    @Override
    protected boolean test() {
        return test.apply(((Number) count.getValue()).intValue());
    }
}
