package unnamed;

import com.drarovan.ramona.core.ChoiceParam;

// Picks one of the values of a choice of the document.
public class ModeSelector extends SettingsWidget implements Clickable {
    private ChoiceParam choice;

    public static ModeSelector create(ChoiceParam choice) {
        ModeSelector selector = new ModeSelector();
        selector.choice = choice;
        return selector;
    }

    public ChoiceParam getChoice() {
        return choice;
    }

    public void select(Object value) {
        choice.setSelection(value);
    }

    /** A click: the choice after the chosen one is chosen. */
    @Override
    public void click() {
        java.util.List<Object> values = choice.getValues();
        select(values.get((values.indexOf(choice.getSelection()) + 1) % values.size()));
    }

    public void setChangeHandler(ItemLabeler labeler) {
        put("labeler", labeler);
    }

    public void setSize(SizeSpec size) {
        setWidth(size);
    }
}
