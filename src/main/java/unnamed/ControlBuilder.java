package unnamed;

import com.drarovan.ramona.core.Binding;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

// A row of choice buttons (the solo voice selector), or a cell of a given width of controls.
public class ControlBuilder extends SettingsWidget {
    private List<Object> choices = List.of();
    private Function<Object, TextLabel> labelFormatter;
    private Consumer<Object> onChange;

    public static ControlBuilder create() {
        return new ControlBuilder();
    }

    public static ControlBuilder create(int width) {
        ControlBuilder builder = new ControlBuilder();
        builder.put("width", width);
        return builder;
    }

    public void setChoices(List<Object> choices) {
        this.choices = choices;
    }

    public List<Object> getChoices() {
        return choices;
    }

    public void setLabelFormatter(Function<Object, TextLabel> formatter) {
        this.labelFormatter = formatter;
    }

    public void setIconFormatter(Function<Object, TextLabel> formatter) {
        put("icon_formatter", formatter);
    }

    public void setTooltipFormatter(Function<Object, String> formatter) {
        put("tooltip_formatter", formatter);
    }

    // The label of each choice, as the label formatter gives it.
    public TextLabel labelOf(Object choice) {
        return labelFormatter != null ? labelFormatter.apply(choice) : new TextLabel(String.valueOf(choice));
    }

    public void setOnChange(Consumer<Object> onChange) {
        this.onChange = onChange;
    }

    public void setForeground(ColorFunction color) {
        put("foreground", color);
    }

    public void setBackground(ColorFunction color) {
        put("background", color);
    }

    public void setSize(SizeSpec size) {
        setWidth(size);
    }

    /** Picks the given choice: the selection shows it and the change handler hears of it. */
    public void setSelectedValue(Object choice) {
        edit("selection", choices.indexOf(choice));
        if (onChange != null) {
            onChange.accept(choice);
        }
    }

    public Binding getColorProperty() {
        return slot("color");
    }

    public Binding getDisplayProperty() {
        return slot("display");
    }

    public Binding getSelectionProperty() {
        return slot("selection");
    }
}
