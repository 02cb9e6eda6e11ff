package unnamed;

import com.drarovan.ramona.core.Binding;

/** A histogram of a parameter of a model: its body draws it, its source slot names where the values come from. */
public class HistogramWidget extends ContentNode {
    private HistogramPanel body;
    private InspectorContext model;
    private NumericParameter parameter;
    private NumericParameter second;

    protected HistogramWidget() {
    }

    public HistogramWidget(HistogramPanel body, InspectorContext model, NumericParameter parameter, NumericParameter second) {
        this.body = body;
        this.model = model;
        this.parameter = parameter;
        this.second = second;
        add(body);
    }

    public HistogramPanel getBody() {
        return body;
    }

    public Binding getSourceSlot() {
        return new Binding(this, "source");
    }
}
