/*
 * Holds the bound ChoiceParam and a label function; press and click write the selection back to
 * the choice. Icons, colours, display mode and style name go into the SettingsWidget base through
 * put, under fixed keys.
 */
package unnamed;

import com.drarovan.ramona.core.ChoiceParam;

import java.util.function.Function;

// Buttons, one per value of a choice of the document; the one pressed is chosen.
public class ChoiceButtonGroup extends SettingsWidget implements Clickable {
    private ChoiceParam choice;
    /**
     * Labels default to String.valueOf, so a null value is labelled "null".
     */
    private Function<Object, String> labels = String::valueOf;

    public static ChoiceButtonGroup create(ChoiceParam choice) {
        ChoiceButtonGroup group = new ChoiceButtonGroup();
        // Binding goes through bindChoice, so a subclass that overrides it also sees the choice
        // made here.
        group.bindChoice(choice);
        return group;
    }

    protected void bindChoice(ChoiceParam choice) {
        this.choice = choice;
    }

    public ChoiceParam getChoice() {
        return choice;
    }

    public void press(Object value) {
        choice.setSelection(value);
    }

    /** A click: the choice after the chosen one is chosen. */
    @Override
    public void click() {
        java.util.List<Object> values = choice.getValues();
        // With values a, b, c and c chosen, index 2 gives (2+1)%3 = 0, so a is chosen. A selection
        // missing from the list gives index -1, so the first value is chosen. An empty list makes
        // the modulo divide by zero and throw ArithmeticException.
        press(values.get((values.indexOf(choice.getSelection()) + 1) % values.size()));
    }

    public String labelOf(Object value) {
        return labels.apply(value);
    }

    public void setLabelProvider(Function<Object, String> labels) {
        this.labels = labels;
    }

    public void setIconProvider(IconProvider icons) {
        put("icons", icons);
    }

    public void setColorAdapter(ColorAdapter colors) {
        put("colors", colors);
    }

    public void setDisplayMode(ChooserDisplayMode mode) {
        put("display_mode", mode);
    }

    public void setStyleName(String name) {
        put("style_name", name);
    }
}
