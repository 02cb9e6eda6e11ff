package unnamed;

/** Builds a number field over a value; it is the field's place in its layout. */
public abstract class NumberFieldBuilder extends ContentNode {
    private final NumberFieldModel model = NumberFieldModel.create();

    protected NumberFieldBuilder() {
        add(model);
    }

    public void setAppearance(Appearance appearance) {
        model.setAppearance(appearance);
    }

    /** Makes the field show and set the value (a value model: its range is the field's). */
    public void setValueModel(Object value) {
        model.setSource((NumericValue) value);
        if (value instanceof ValueModel) {
            model.setMinimum(((ValueModel) value).getMin());
            model.setMaximum(((ValueModel) value).getMax());
        }
    }

    public NumberFieldModel getModel() {
        return model;
    }
}
