package unnamed;

import com.drarovan.ramona.core.ChoiceParam;

// A selector of one of the values of a choice of the document.
public class ChoiceSelector extends ChoiceButtonGroup {
    public static ChoiceSelector create(ChoiceParam choice) {
        ChoiceSelector selector = new ChoiceSelector();
        selector.bindChoice(choice);
        return selector;
    }
}
