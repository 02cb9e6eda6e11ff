/*
 * Keeps the audio lanes widget's selection-focus, visibility, focus and expansion flags. The
 * selection-focus, visibility and focus flags each have a setter that stores a changed value and
 * fires that flag's own dispatcher with the new and old value. Each add/remove pair targets a
 * single dispatcher, so a listener hears only its own flag.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.PropertyRef;

/**
 * The instances of {@link AudioLanesControlWidget}: one field per property, with its listeners.
 */
public class AudioLanesControlState extends WidgetBase implements FloatParamHost {
    /**
     * selectionFocused is set to false explicitly; the other flags start false by Java's default.
     */
    boolean selectionFocused = false;
    boolean lanesVisible;
    boolean lanesFocused;
    boolean lanesExpanded;
    private final ChangeDispatcher selectionFocusedListeners = new ChangeDispatcher();
    private final ChangeDispatcher lanesVisibleListeners = new ChangeDispatcher();
    private final ChangeDispatcher lanesFocusedListeners = new ChangeDispatcher();
    private final ChangeDispatcher lanesExpandedListeners = new ChangeDispatcher();

    public boolean isLanesVisible() {
        return lanesVisible;
    }

    public boolean isLanesExpanded() {
        return lanesExpanded;
    }

    public boolean isLanesFocused() {
        return lanesFocused;
    }

    public boolean isSelectionFocused() {
        return selectionFocused;
    }

    public void setLanesVisible(boolean value) {
        final boolean old = lanesVisible;
        // An unchanged value returns without firing, and a change fires with the new value first,
        // then the old one.
        if (value != old) {
            lanesVisible = value;
            // lanesVisible and lanesFocused changes are keyed by fixed integer ids, whereas
            // selectionFocused uses the widget type's isSelectionFocusedParameter.
            lanesVisibleListeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7600)), value, old);
        }
    }

    public void setLanesFocused(boolean value) {
        final boolean old = lanesFocused;
        if (value != old) {
            lanesFocused = value;
            lanesFocusedListeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7602)), value, old);
        }
    }

    /**
     * Has the same guard as the other setters, so setting true twice fires only once, on the first
     * call.
     */
    public void setSelectionFocused(boolean value) {
        final boolean old = selectionFocused;
        if (value != old) {
            selectionFocused = value;
            selectionFocusedListeners.fireValueChanged(new PropertyRef(this, AudioLanesControlWidget.INSTANCE.isSelectionFocusedParameter()), value, old);
        }
    }

    /**
     * Only forwards to setSelectionFocused, so both names fire the same listeners once per real
     * change.
     */
    public void setSelectionFocusedValue(boolean value) {
        setSelectionFocused(value);
    }

    public void addLanesVisibleListener(ChangeListener listener) {
        lanesVisibleListeners.addListener(listener);
    }

    public void addLanesExpandedListener(ChangeListener listener) {
        lanesExpandedListeners.addListener(listener);
    }

    public void addLanesFocusedListener(ChangeListener listener) {
        lanesFocusedListeners.addListener(listener);
    }

    public void addSelectionFocusedListener(ChangeListener listener) {
        selectionFocusedListeners.addListener(listener);
    }

    public void removeLanesVisibleListener(ChangeListener listener) {
        lanesVisibleListeners.removeListener(listener);
    }

    public void removeLanesExpandedListener(ChangeListener listener) {
        lanesExpandedListeners.removeListener(listener);
    }

    public void removeLanesFocusedListener(ChangeListener listener) {
        lanesFocusedListeners.removeListener(listener);
    }

    public void removeSelectionFocusedListener(ChangeListener listener) {
        selectionFocusedListeners.removeListener(listener);
    }
}

