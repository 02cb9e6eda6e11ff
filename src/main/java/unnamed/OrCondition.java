/*
 * Combines two observable values with a logical or: both go to the Condition base, and test checks
 * the second only when the first is not true.
 */
package unnamed;

// True when either value is.
public class OrCondition extends Condition {
    private final ObservableValue first;
    private final ObservableValue second;

    public OrCondition(ObservableValue first, ObservableValue second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }

    @Override
    protected boolean test() {
        return truth(first) || truth(second);
    }
}
