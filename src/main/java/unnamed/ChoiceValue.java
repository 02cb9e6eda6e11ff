package unnamed;

import java.util.List;

/**
 * A value of a UI description that is one of a list of choices, kept as the choice's index, here or in the choice
 * of the document it shows.
 */
public class ChoiceValue implements ValueSource, EnumValue, ValueModel {
    private final List<String> choices;
    private final ChoiceModel choice;
    private int index;

    public ChoiceValue(List<String> choices, int index) {
        this(choices, null);
        this.index = index;
    }

    /** The given choice of the document (a loop mode...): its values, by name. */
    public ChoiceValue(ChoiceModel choice) {
        this(choice.getValues().stream().map(String::valueOf).toList(), choice);
    }

    private ChoiceValue(List<String> choices, ChoiceModel choice) {
        this.choices = List.copyOf(choices);
        this.choice = choice;
    }

    public List<String> getChoices() {
        return choices;
    }

    @Override
    public int getIndex() {
        return choice != null ? choice.getValues().indexOf(choice.getSelection()) : index;
    }

    @Override
    public double getMin() {
        return 0;
    }

    @Override
    public double getMax() {
        return choices.size() - 1;
    }

    @Override
    public Object getValue() {
        return (double) getIndex();
    }

    /** Sets the choice of the given index (held within the choices). */
    @Override
    public void setValue(Object value) {
        index = (int) Math.max(0, Math.min(getMax(), Math.rint(((Number) value).doubleValue())));
        if (choice != null) {
            choice.setSelection(choice.getValues().get(index));
        }
    }
}
