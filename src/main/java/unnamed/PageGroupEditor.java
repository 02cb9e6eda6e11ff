/*
 * Holds three parameter models, three flags and one change dispatcher per flag. setMuted and
 * setLocked store a new value only when it differs from the current one, then fire on that flag's
 * own dispatcher with a PropertyRef naming this editor and a numeric id, plus the new and old
 * value. Listeners added through one flag's add method hear only that flag. hasPageGroupExpression
 * asks the widget type for its page group parameter.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.PropertyRef;

/**
 * The widget editing a page group of remote controls: the instances of {@link RemoteControlsPageGroupEditor}.
 * Besides its page group and selection focus it has the properties every widget of its kind has (7598-7661).
 */
public class PageGroupEditor extends AbstractPageGroupWidget implements LaneProvider, ClipProvider {
    ParamModel primaryParam;
    ParamModel secondaryParam;
    ParamModel tertiaryParam;
    /**
     * These flags are package-visible, so code in the package can write them directly; such writes
     * fire no event.
     */
    boolean muted;
    boolean targetRequired;
    boolean locked;
    /**
     * Each flag has its own dispatcher, so a muted listener never hears a locked change.
     */
    private final ChangeDispatcher mutedListeners = new ChangeDispatcher();
    private final ChangeDispatcher targetRequiredListeners = new ChangeDispatcher();
    private final ChangeDispatcher lockedListeners = new ChangeDispatcher();

    public ParamModel getPrimaryParam() {
        return primaryParam;
    }

    public ParamModel getSecondaryParam() {
        return secondaryParam;
    }

    public ParamModel getTertiaryParam() {
        return tertiaryParam;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isTargetRequired() {
        return targetRequired;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setMuted(boolean value) {
        // Setting the current value again stores nothing and fires nothing.
        final boolean old = muted;
        if (value != old) {
            muted = value;
            // The field is updated before firing, so a listener reading isMuted already sees the
            // new value; the event's reference carries id 7600.
            mutedListeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7600)), value, old);
        }
    }

    public void setLocked(boolean value) {
        final boolean old = locked;
        if (value != old) {
            locked = value;
            // Same pattern as setMuted, with id 7602 on the event's reference.
            lockedListeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7602)), value, old);
        }
    }

    public void addMutedListener(ChangeListener listener) {
        mutedListeners.addListener(listener);
    }

    public void removeMutedListener(ChangeListener listener) {
        mutedListeners.removeListener(listener);
    }

    public void addTargetRequiredListener(ChangeListener listener) {
        targetRequiredListeners.addListener(listener);
    }

    public void removeTargetRequiredListener(ChangeListener listener) {
        targetRequiredListeners.removeListener(listener);
    }

    public void addLockedListener(ChangeListener listener) {
        lockedListeners.addListener(listener);
    }

    public void removeLockedListener(ChangeListener listener) {
        lockedListeners.removeListener(listener);
    }

    // The expression model names the page group (populateExpressionModel) if the widget type has the property.
    @Override
    public boolean hasPageGroupExpression() {
        // getWidgetType must return a non-null type here; a null page group param gives false.
        return getWidgetType().getPageGroupParam() != null;
    }
}
