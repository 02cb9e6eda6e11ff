package unnamed;

import java.util.List;

/** A value of a UI description that is one of a list of choices, kept as the choice's index. */
public class ChoiceValue implements ValueSource, EnumValue, ValueModel {
    private final List<String> choices;
    private int index;

    public ChoiceValue(List<String> choices, int index) {
        this.choices = List.copyOf(choices);
        this.index = index;
    }

    public List<String> getChoices() {
        return choices;
    }

    @Override
    public int getIndex() {
        return index;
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
        return (double) index;
    }

    /** Sets the choice of the given index (held within the choices). */
    @Override
    public void setValue(Object value) {
        index = (int) Math.max(0, Math.min(getMax(), Math.rint(((Number) value).doubleValue())));
    }
}
