package unnamed;

import com.drarovan.ramona.core.Binding;

/** The body of a histogram: draws the distribution of a parameter's values in its style, with a hint. */
public class HistogramPanel extends ContentNode {
    protected HistogramPanel() {
    }

    /** A histogram widget over the given parameter (and a second one, or null) of the given model. */
    public static HistogramWidget createWidget(InspectorContext model, NumericParameter parameter, NumericParameter second) {
        return new HistogramWidget(new HistogramPanel(), model, parameter, second);
    }

    public Binding getHintSlot() {
        return new Binding(this, "hint");
    }
}
