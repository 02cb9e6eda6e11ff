package unnamed;

import com.drarovan.ramona.core.ChoiceParam;

// Picks one of the values of a choice of the document.
public class ModeSelector extends SettingsWidget {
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

    public void setChangeHandler(ItemLabeler labeler) {
        put("labeler", labeler);
    }

    public void setSize(SizeSpec size) {
        setWidth(size);
    }
}
