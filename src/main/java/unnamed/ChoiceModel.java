package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// A choice among fixed values (the launch quantisations, launch modes, slopes ...): the values in order, the one
// selected and a tooltip. Only one of its values can be selected; its listeners hear each change.
public class ChoiceModel implements ObservableValue {
    private final List<Object> values;
    private final TextSource tooltip;
    private final ChangeDispatcher listeners = new ChangeDispatcher();
    private Object selection;

    public ChoiceModel(List<?> values, Object selection, TextSource tooltip) {
        this.values = Collections.unmodifiableList(new ArrayList<Object>(values));
        this.tooltip = tooltip;
        this.selection = this.values.contains(selection) ? selection : null;
    }

    public List<Object> getValues() {
        return values;
    }

    public Object getSelection() {
        return selection;
    }

    public void setSelection(Object value) {
        if (value != null && !values.contains(value)) {
            return;
        }
        Object old = selection;
        selection = value;
        if (!java.util.Objects.equals(old, value)) {
            listeners.fireValueChanged(this, value, old);
        }
    }

    public TextSource getTooltip() {
        return tooltip;
    }

    @Override
    public Object getValue() {
        return selection;
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
