/*
 * Joins the current values of two observable values with a fixed separator text; both are handed
 * to DerivedValue as its sources.
 */
package unnamed;

// Two values with a text between them ("3 / 8").
public class ConcatText extends DerivedValue {
    private final ObservableValue first;
    private final String separator;
    private final ObservableValue second;

    public ConcatText(ObservableValue first, String separator, ObservableValue second) {
        super(new ObservableValue[]{first, second});
        this.first = first;
        this.separator = separator;
        this.second = second;
    }

    @Override
    public Object computeValue() {
        // String concatenation turns a null value into the text null instead of failing.
        return first.getValue() + separator + second.getValue();
    }
}
