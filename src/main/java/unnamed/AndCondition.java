/*
 * Holds only when both observed values test true through truth; both values also go to the
 * Condition constructor.
 */
package unnamed;

// True when both values are.
public class AndCondition extends Condition {
    private final ObservableValue first;
    private final ObservableValue second;

    public AndCondition(ObservableValue first, ObservableValue second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }

    @Override
    protected boolean test() {
        // The && short-circuits, so second is not tested when first fails.
        return truth(first) && truth(second);
    }
}
