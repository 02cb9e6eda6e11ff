package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

// Chooses one (or several) of a list of items.
public class EnumSelectorWidget extends ContentNode {
    private final List items = new ArrayList();
    private boolean multiSelect;
    private ValueFormatter formatter;
    private Object selected;
    private Consumer<Object> onChange;

    public static EnumSelectorWidget create() {
        return new EnumSelectorWidget();
    }

    public static EnumSelectorWidget create(List items, boolean multiSelect) {
        EnumSelectorWidget widget = create();
        widget.setItems(items);
        widget.multiSelect = multiSelect;
        return widget;
    }

    public void setFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void setSelected(Object selected) {
        this.selected = selected;
    }

    public void setOnChange(Consumer<Object> onChange) {
        this.onChange = onChange;
    }

    /** The chosen item as text (through the formatter for a number), empty if none is chosen. */
    @Override
    public String getText() {
        if (selected == null) {
            return "";
        }
        return formatter != null && selected instanceof Number ? formatter.format(((Number) selected).doubleValue()) : String.valueOf(selected);
    }

    /** Chooses the item after the chosen one (the first after the last), and tells the change listener. */
    public void selectNext() {
        if (!items.isEmpty()) {
            selected = items.get((items.indexOf(selected) + 1) % items.size());
            if (onChange != null) {
                onChange.accept(selected);
            }
        }
    }
}
