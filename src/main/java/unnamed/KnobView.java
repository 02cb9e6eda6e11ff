package unnamed;

import com.drarovan.ramona.core.Binding;

/** A knob: shows its label and the value of its model, which it edits like a number field. */
public class KnobView extends NumberField {
    private String label;
    private Paint paint;
    private float alignmentX;
    private Padding padding;

    protected KnobView() {
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public Paint getPaint() {
        return paint;
    }

    /** Where the knob sits across its place, 0 at the left, 1 at the right. */
    public void setAlignmentX(float alignmentX) {
        this.alignmentX = alignmentX;
    }

    public void setPadding(Padding padding) {
        this.padding = padding;
        setPadding(padding.getHorizontal());
    }

    public Binding getSizeProperty() {
        return new Binding(this, "size");
    }

    public Binding getPositionProperty() {
        return new Binding(this, "position");
    }

    @Override
    public String getValueText() {
        return label == null ? super.getValueText() : label + " " + super.getValueText();
    }
}
