package unnamed;

/** Builds a knob over a value model; it is the knob's place in its layout. */
public class KnobBuilder extends ContentNode {
    private final KnobView knob = new KnobView();
    private Appearance appearance = Appearance.getDefault();

    protected KnobBuilder() {
        add(knob);
    }

    public static KnobBuilder create() {
        return new KnobBuilder();
    }

    public void setAppearance(Appearance appearance) {
        this.appearance = appearance;
        knob.setStyle(appearance.getStyle());
    }

    public void setValueModel(ValueModel model) {
        knob.setTarget(model);
        knob.setMinimum(model.getMin());
        knob.setMaximum(model.getMax());
    }

    public KnobView getKnob() {
        return knob;
    }
}
