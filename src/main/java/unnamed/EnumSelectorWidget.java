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
}
