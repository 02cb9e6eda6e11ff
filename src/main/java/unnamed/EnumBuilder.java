package unnamed;

/** Builds a choice field: a number field of a choice's index that shows the choice's name. */
public class EnumBuilder extends NumberFieldBuilder implements Clickable {
    protected EnumBuilder() {
        getModel().setIntegral(true);
    }

    public static EnumBuilder create() {
        return new EnumBuilder();
    }

    /** A click: the choice after the chosen one (the first after the last). */
    @Override
    public void click() {
        NumberFieldModel model = getModel();
        model.enter(model.getNumber() >= model.getMax() ? model.getMin() : model.getNumber() + 1);
    }

    @Override
    public void setValueModel(Object value) {
        super.setValueModel(value);
        if (value instanceof ChoiceValue) {
            getModel().setFormatter(index -> ((ChoiceValue) value).getChoices().get((int) index));
        }
    }
}
