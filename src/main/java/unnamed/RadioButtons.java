package unnamed;

import java.util.List;

/** A choice shown as a row of buttons, one per value. */
public class RadioButtons extends ChoiceButton {
    protected RadioButtons() {
    }

    public static RadioButtons create(List<?> values, Object selection) {
        return init(new RadioButtons(), values, selection);
    }
}
