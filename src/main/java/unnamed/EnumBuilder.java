package unnamed;

/** Builds a choice field: a number field of a choice's index that shows the choice's name. */
public class EnumBuilder extends NumberFieldBuilder {
    protected EnumBuilder() {
        getModel().setIntegral(true);
    }

    public static EnumBuilder create() {
        return new EnumBuilder();
    }

    @Override
    public void setValueModel(Object value) {
        super.setValueModel(value);
        if (value instanceof ChoiceValue) {
            getModel().setFormatter(index -> ((ChoiceValue) value).getChoices().get((int) index));
        }
    }
}
