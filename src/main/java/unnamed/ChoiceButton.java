/*
 * create and the setters store the values list, the selection, the shown value, the icon and
 * colour providers and the display mode in private fields; create fills the first two through
 * init.
 */
package unnamed;

import java.util.List;

/** A button that shows one of several values, each with an icon and a colour from its providers. */
public class ChoiceButton extends ContentNode {
    private List<?> values;
    private Object selection;
    private Object value;
    private boolean showValue;
    private IconProvider iconProvider;
    private ColorProvider colorProvider;
    private ButtonDisplayMode displayMode;

    protected ChoiceButton() {
    }

    /**
     * Keeps the given list and selection as they are; the selection is not checked against the
     * list.
     */
    public static ChoiceButton create(List<?> values, Object selection) {
        return init(new ChoiceButton(), values, selection);
    }

    /**
     * Generic, so a subclass's factory gets its own type back. The fields are read through the
     * ChoiceButton local because Java gives no access to private fields through a type variable.
     */
    protected static <T extends ChoiceButton> T init(T button, List<?> values, Object selection) {
        ChoiceButton choice = button;
        choice.values = values;
        choice.selection = selection;
        return button;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setShowValue(boolean showValue) {
        this.showValue = showValue;
    }

    public void setIconProvider(IconProvider iconProvider) {
        this.iconProvider = iconProvider;
    }

    public void setColorProvider(ColorProvider colorProvider) {
        this.colorProvider = colorProvider;
    }

    public void setDisplayMode(ButtonDisplayMode displayMode) {
        this.displayMode = displayMode;
    }
}
