/*
 * Keeps sixteen boolean column flags, each paired with its own ChangeDispatcher, and gives every
 * flag a getter, a setter, an assign method that stores and notifies, and a pair of methods that
 * add or remove a listener. A change runs from setX into assignX, which writes the field and then
 * fires that flag's dispatcher. The event carries a PropertyRef naming this object and the
 * matching property of WidgetDebuggerStateSetting.INSTANCE, plus the new and old values.
 * initDefaults fills the flags from that setting's defaults without firing anything, and
 * finishInitialization then asserts validity; both are protected and neither is called here, so a
 * subclass decides when they run.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.PropertyRef;

/**
 * The widget debugger's state: which of its columns are shown. {@link #initDefaults()} gives each column
 * the default of its property in {@link WidgetDebuggerStateSetting}.
 */
public abstract class AbstractWidgetDebuggerStateValue extends ParamModel {
    /**
     * Package-private, so code in this package can write a flag directly; such a write skips the
     * matching assign method and so notifies no listener. Until initDefaults runs, each flag holds
     * false, the Java default.
     */
    boolean showVisibleColumn;
    boolean showEnabledColumn;
    boolean showFocusStateColumn;
    boolean showDataModelColumn;
    boolean showBackgroundColorColumn;
    boolean showHashColumn;
    boolean showPositionColumn;
    boolean showSizeColumn;
    boolean showMinSizeColumn;
    boolean showMaxSizeColumn;
    boolean showPreferredSizeColumn;
    boolean showEffectiveMinSizeColumn;
    boolean showEffectiveMaxSizeColumn;
    boolean showEffectivePreferredSizeColumn;
    boolean showWidthResizePolicyColumn;
    boolean showHeightResizePolicyColumn;
    /**
     * One dispatcher per flag, created with the object and never replaced, so a listener added for
     * one column hears only that column's changes.
     */
    private final ChangeDispatcher showVisibleColumnListeners = new ChangeDispatcher();
    private final ChangeDispatcher showEnabledColumnListeners = new ChangeDispatcher();
    private final ChangeDispatcher showFocusStateColumnListeners = new ChangeDispatcher();
    private final ChangeDispatcher showDataModelColumnListeners = new ChangeDispatcher();
    private final ChangeDispatcher showBackgroundColorColumnListeners = new ChangeDispatcher();
    private final ChangeDispatcher showHashColumnListeners = new ChangeDispatcher();
    private final ChangeDispatcher showPositionColumnListeners = new ChangeDispatcher();
    private final ChangeDispatcher showSizeColumnListeners = new ChangeDispatcher();
    private final ChangeDispatcher showMinSizeColumnListeners = new ChangeDispatcher();
    private final ChangeDispatcher showMaxSizeColumnListeners = new ChangeDispatcher();
    private final ChangeDispatcher showPreferredSizeColumnListeners = new ChangeDispatcher();
    private final ChangeDispatcher showEffectiveMinSizeColumnListeners = new ChangeDispatcher();
    private final ChangeDispatcher showEffectiveMaxSizeColumnListeners = new ChangeDispatcher();
    private final ChangeDispatcher showEffectivePreferredSizeColumnListeners = new ChangeDispatcher();
    private final ChangeDispatcher showWidthResizePolicyColumnListeners = new ChangeDispatcher();
    private final ChangeDispatcher showHeightResizePolicyColumnListeners = new ChangeDispatcher();

    /**
     * Leaves every flag false and every dispatcher empty; defaults arrive only through
     * initDefaults.
     */
    protected AbstractWidgetDebuggerStateValue() {
    }

    /**
     * Reads each default through the same property getter that the matching assign method later
     * puts in its PropertyRef, which keeps flag and property paired one to one; a new column needs
     * a line here as well as a field, a dispatcher and its five methods.
     */
    protected void initDefaults() {
        final WidgetDebuggerStateSetting setting = WidgetDebuggerStateSetting.INSTANCE;
        // Fields are set directly, not through the assign methods, so no listener hears of the
        // defaults. The cast unboxes the default: a null default throws NullPointerException and a
        // non-Boolean one ClassCastException.
        showVisibleColumn = (Boolean) setting.getVisibleColumn().getDefaultValue();
        showEnabledColumn = (Boolean) setting.getEnabledColumn().getDefaultValue();
        showFocusStateColumn = (Boolean) setting.getFocusStateColumn().getDefaultValue();
        showDataModelColumn = (Boolean) setting.getDataModelColumn().getDefaultValue();
        showBackgroundColorColumn = (Boolean) setting.getBackgroundColorColumn().getDefaultValue();
        showHashColumn = (Boolean) setting.getHashColumn().getDefaultValue();
        showPositionColumn = (Boolean) setting.getPositionColumn().getDefaultValue();
        showSizeColumn = (Boolean) setting.getSizeColumn().getDefaultValue();
        showMinSizeColumn = (Boolean) setting.getMinSizeColumn().getDefaultValue();
        showMaxSizeColumn = (Boolean) setting.getMaxSizeColumn().getDefaultValue();
        showPreferredSizeColumn = (Boolean) setting.getPreferredSizeColumn().getDefaultValue();
        showEffectiveMinSizeColumn = (Boolean) setting.getEffectiveMinSizeColumn().getDefaultValue();
        showEffectiveMaxSizeColumn = (Boolean) setting.getEffectiveMaxSizeColumn().getDefaultValue();
        showEffectivePreferredSizeColumn = (Boolean) setting.getEffectivePreferredSizeColumn().getDefaultValue();
        showWidthResizePolicyColumn = (Boolean) setting.getWidthResizePolicyColumn().getDefaultValue();
        showHeightResizePolicyColumn = (Boolean) setting.getHeightResizePolicyColumn().getDefaultValue();
    }

    protected void finishInitialization() {
        // Checked only when assertions are enabled; with them off this method does nothing.
        assert isValid();
    }

    /**
     * Returns the stored flag, which reflects direct field writes as well as assign calls.
     */
    public boolean isShowVisibleColumn() {
        return showVisibleColumn;
    }

    /**
     * Delegates to assignShowVisibleColumn with no check of its own, so both entry points fire the
     * same event.
     */
    public void setShowVisibleColumn(boolean value) {
        assignShowVisibleColumn(value);
    }

    public void assignShowVisibleColumn(boolean value) {
        // The previous value is kept so the event can carry both the new and the old value.
        final boolean old = showVisibleColumn;
        // Equal values return without writing or firing: assigning true to a flag already true
        // notifies nobody, so repeated sets produce no duplicate events.
        if (value != old) {
            // The field is written before the event fires, so a listener that calls
            // isShowVisibleColumn sees the new value. Example: going from false to true stores
            // true, then fires (ref, true, false).
            showVisibleColumn = value;
            // A fresh PropertyRef is built for each change, pairing this model with the setting's
            // visible-column property; the new value comes before the old one in the call.
            showVisibleColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getVisibleColumn()), value, old);
        }
    }

    /**
     * Adds the listener to this column's dispatcher; what happens with a null or duplicate
     * listener is up to ChangeDispatcher.
     */
    public void writeShowVisibleColumn(ChangeListener listener) {
        showVisibleColumnListeners.addListener(listener);
    }

    /**
     * Removes from the same dispatcher that writeShowVisibleColumn adds to, so both calls must get
     * the same listener object.
     */
    public void readShowVisibleColumn(ChangeListener listener) {
        showVisibleColumnListeners.removeListener(listener);
    }

    public boolean isShowEnabledColumn() {
        return showEnabledColumn;
    }

    public void setShowEnabledColumn(boolean value) {
        assignShowEnabledColumn(value);
    }

    /**
     * Follows the same compare, write, then fire order as assignShowVisibleColumn; only the field,
     * the dispatcher and the setting property differ.
     */
    public void assignShowEnabledColumn(boolean value) {
        final boolean old = showEnabledColumn;
        if (value != old) {
            showEnabledColumn = value;
            showEnabledColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getEnabledColumn()), value, old);
        }
    }

    public void writeShowEnabledColumn(ChangeListener listener) {
        showEnabledColumnListeners.addListener(listener);
    }

    public void readShowEnabledColumn(ChangeListener listener) {
        showEnabledColumnListeners.removeListener(listener);
    }

    public boolean isShowFocusStateColumn() {
        return showFocusStateColumn;
    }

    public void setShowFocusStateColumn(boolean value) {
        assignShowFocusStateColumn(value);
    }

    /**
     * Fires only on showFocusStateColumnListeners, so listeners on other columns are not told; a
     * listener has to be added with writeShowFocusStateColumn to hear this flag.
     */
    public void assignShowFocusStateColumn(boolean value) {
        final boolean old = showFocusStateColumn;
        if (value != old) {
            showFocusStateColumn = value;
            showFocusStateColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getFocusStateColumn()), value, old);
        }
    }

    public void writeShowFocusStateColumn(ChangeListener listener) {
        showFocusStateColumnListeners.addListener(listener);
    }

    public void readShowFocusStateColumn(ChangeListener listener) {
        showFocusStateColumnListeners.removeListener(listener);
    }

    public boolean isShowDataModelColumn() {
        return showDataModelColumn;
    }

    public void setShowDataModelColumn(boolean value) {
        assignShowDataModelColumn(value);
    }

    /**
     * Toggling twice, false to true and back to false, fires two events, the second carrying
     * (false, true).
     */
    public void assignShowDataModelColumn(boolean value) {
        final boolean old = showDataModelColumn;
        if (value != old) {
            showDataModelColumn = value;
            showDataModelColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getDataModelColumn()), value, old);
        }
    }

    public void writeShowDataModelColumn(ChangeListener listener) {
        showDataModelColumnListeners.addListener(listener);
    }

    public void readShowDataModelColumn(ChangeListener listener) {
        showDataModelColumnListeners.removeListener(listener);
    }

    public boolean isShowBackgroundColorColumn() {
        return showBackgroundColorColumn;
    }

    public void setShowBackgroundColorColumn(boolean value) {
        assignShowBackgroundColorColumn(value);
    }

    /**
     * If a listener throws while this event fires, the field already holds the new value, because
     * it was written first.
     */
    public void assignShowBackgroundColorColumn(boolean value) {
        final boolean old = showBackgroundColorColumn;
        if (value != old) {
            showBackgroundColorColumn = value;
            showBackgroundColorColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getBackgroundColorColumn()), value, old);
        }
    }

    public void writeShowBackgroundColorColumn(ChangeListener listener) {
        showBackgroundColorColumnListeners.addListener(listener);
    }

    public void readShowBackgroundColorColumn(ChangeListener listener) {
        showBackgroundColorColumnListeners.removeListener(listener);
    }

    public boolean isShowHashColumn() {
        return showHashColumn;
    }

    public void setShowHashColumn(boolean value) {
        assignShowHashColumn(value);
    }

    /**
     * The event names the property that getHashColumn returns, so a listener added to several
     * dispatchers can tell the columns apart by the PropertyRef.
     */
    public void assignShowHashColumn(boolean value) {
        final boolean old = showHashColumn;
        if (value != old) {
            showHashColumn = value;
            showHashColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getHashColumn()), value, old);
        }
    }

    public void writeShowHashColumn(ChangeListener listener) {
        showHashColumnListeners.addListener(listener);
    }

    public void readShowHashColumn(ChangeListener listener) {
        showHashColumnListeners.removeListener(listener);
    }

    public boolean isShowPositionColumn() {
        return showPositionColumn;
    }

    public void setShowPositionColumn(boolean value) {
        assignShowPositionColumn(value);
    }

    /**
     * Assigning the value already held, such as false to a false flag, returns at the comparison
     * and builds no PropertyRef.
     */
    public void assignShowPositionColumn(boolean value) {
        final boolean old = showPositionColumn;
        if (value != old) {
            showPositionColumn = value;
            showPositionColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getPositionColumn()), value, old);
        }
    }

    public void writeShowPositionColumn(ChangeListener listener) {
        showPositionColumnListeners.addListener(listener);
    }

    public void readShowPositionColumn(ChangeListener listener) {
        showPositionColumnListeners.removeListener(listener);
    }

    public boolean isShowSizeColumn() {
        return showSizeColumn;
    }

    public void setShowSizeColumn(boolean value) {
        assignShowSizeColumn(value);
    }

    /**
     * Unlike a direct write to showSizeColumn, this path both stores the value and notifies
     * listeners.
     */
    public void assignShowSizeColumn(boolean value) {
        final boolean old = showSizeColumn;
        if (value != old) {
            showSizeColumn = value;
            showSizeColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getSizeColumn()), value, old);
        }
    }

    public void writeShowSizeColumn(ChangeListener listener) {
        showSizeColumnListeners.addListener(listener);
    }

    public void readShowSizeColumn(ChangeListener listener) {
        showSizeColumnListeners.removeListener(listener);
    }

    public boolean isShowMinSizeColumn() {
        return showMinSizeColumn;
    }

    public void setShowMinSizeColumn(boolean value) {
        assignShowMinSizeColumn(value);
    }

    /**
     * Min, max and preferred size each have their own flag and dispatcher; changing this one fires
     * nothing for the other two.
     */
    public void assignShowMinSizeColumn(boolean value) {
        final boolean old = showMinSizeColumn;
        if (value != old) {
            showMinSizeColumn = value;
            showMinSizeColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getMinSizeColumn()), value, old);
        }
    }

    public void writeShowMinSizeColumn(ChangeListener listener) {
        showMinSizeColumnListeners.addListener(listener);
    }

    public void readShowMinSizeColumn(ChangeListener listener) {
        showMinSizeColumnListeners.removeListener(listener);
    }

    public boolean isShowMaxSizeColumn() {
        return showMaxSizeColumn;
    }

    public void setShowMaxSizeColumn(boolean value) {
        assignShowMaxSizeColumn(value);
    }

    public void assignShowMaxSizeColumn(boolean value) {
        final boolean old = showMaxSizeColumn;
        if (value != old) {
            showMaxSizeColumn = value;
            showMaxSizeColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getMaxSizeColumn()), value, old);
        }
    }

    public void writeShowMaxSizeColumn(ChangeListener listener) {
        showMaxSizeColumnListeners.addListener(listener);
    }

    /**
     * Removing a listener that was never added here is left to ChangeDispatcher.removeListener to
     * handle.
     */
    public void readShowMaxSizeColumn(ChangeListener listener) {
        showMaxSizeColumnListeners.removeListener(listener);
    }

    public boolean isShowPreferredSizeColumn() {
        return showPreferredSizeColumn;
    }

    public void setShowPreferredSizeColumn(boolean value) {
        assignShowPreferredSizeColumn(value);
    }

    /**
     * setShowPreferredSizeColumn also ends up here, so either call notifies the same listeners.
     */
    public void assignShowPreferredSizeColumn(boolean value) {
        final boolean old = showPreferredSizeColumn;
        if (value != old) {
            showPreferredSizeColumn = value;
            showPreferredSizeColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getPreferredSizeColumn()), value, old);
        }
    }

    public void writeShowPreferredSizeColumn(ChangeListener listener) {
        showPreferredSizeColumnListeners.addListener(listener);
    }

    public void readShowPreferredSizeColumn(ChangeListener listener) {
        showPreferredSizeColumnListeners.removeListener(listener);
    }

    public boolean isShowEffectiveMinSizeColumn() {
        return showEffectiveMinSizeColumn;
    }

    public void setShowEffectiveMinSizeColumn(boolean value) {
        assignShowEffectiveMinSizeColumn(value);
    }

    /**
     * The effective size flags are separate from the plain size flags above; each fires through
     * its own dispatcher with its own setting property.
     */
    public void assignShowEffectiveMinSizeColumn(boolean value) {
        final boolean old = showEffectiveMinSizeColumn;
        if (value != old) {
            showEffectiveMinSizeColumn = value;
            showEffectiveMinSizeColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getEffectiveMinSizeColumn()), value, old);
        }
    }

    public void writeShowEffectiveMinSizeColumn(ChangeListener listener) {
        showEffectiveMinSizeColumnListeners.addListener(listener);
    }

    public void readShowEffectiveMinSizeColumn(ChangeListener listener) {
        showEffectiveMinSizeColumnListeners.removeListener(listener);
    }

    public boolean isShowEffectiveMaxSizeColumn() {
        return showEffectiveMaxSizeColumn;
    }

    public void setShowEffectiveMaxSizeColumn(boolean value) {
        assignShowEffectiveMaxSizeColumn(value);
    }

    /**
     * The old value passed on is read before the comparison, so it is the value held before this
     * call.
     */
    public void assignShowEffectiveMaxSizeColumn(boolean value) {
        final boolean old = showEffectiveMaxSizeColumn;
        if (value != old) {
            showEffectiveMaxSizeColumn = value;
            showEffectiveMaxSizeColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getEffectiveMaxSizeColumn()), value, old);
        }
    }

    public void writeShowEffectiveMaxSizeColumn(ChangeListener listener) {
        showEffectiveMaxSizeColumnListeners.addListener(listener);
    }

    public void readShowEffectiveMaxSizeColumn(ChangeListener listener) {
        showEffectiveMaxSizeColumnListeners.removeListener(listener);
    }

    public boolean isShowEffectivePreferredSizeColumn() {
        return showEffectivePreferredSizeColumn;
    }

    public void setShowEffectivePreferredSizeColumn(boolean value) {
        assignShowEffectivePreferredSizeColumn(value);
    }

    /**
     * The event's PropertyRef points at getEffectivePreferredSizeColumn, the same property
     * initDefaults reads this flag's default from.
     */
    public void assignShowEffectivePreferredSizeColumn(boolean value) {
        final boolean old = showEffectivePreferredSizeColumn;
        if (value != old) {
            showEffectivePreferredSizeColumn = value;
            showEffectivePreferredSizeColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getEffectivePreferredSizeColumn()), value, old);
        }
    }

    public void writeShowEffectivePreferredSizeColumn(ChangeListener listener) {
        showEffectivePreferredSizeColumnListeners.addListener(listener);
    }

    public void readShowEffectivePreferredSizeColumn(ChangeListener listener) {
        showEffectivePreferredSizeColumnListeners.removeListener(listener);
    }

    public boolean isShowWidthResizePolicyColumn() {
        return showWidthResizePolicyColumn;
    }

    public void setShowWidthResizePolicyColumn(boolean value) {
        assignShowWidthResizePolicyColumn(value);
    }

    /**
     * Width and height resize policy have separate flags; setting the width flag fires only on
     * showWidthResizePolicyColumnListeners.
     */
    public void assignShowWidthResizePolicyColumn(boolean value) {
        final boolean old = showWidthResizePolicyColumn;
        if (value != old) {
            showWidthResizePolicyColumn = value;
            showWidthResizePolicyColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getWidthResizePolicyColumn()), value, old);
        }
    }

    public void writeShowWidthResizePolicyColumn(ChangeListener listener) {
        showWidthResizePolicyColumnListeners.addListener(listener);
    }

    public void readShowWidthResizePolicyColumn(ChangeListener listener) {
        showWidthResizePolicyColumnListeners.removeListener(listener);
    }

    public boolean isShowHeightResizePolicyColumn() {
        return showHeightResizePolicyColumn;
    }

    public void setShowHeightResizePolicyColumn(boolean value) {
        assignShowHeightResizePolicyColumn(value);
    }

    /**
     * As for every column, the field is stored before notification and nothing fires when the
     * value is unchanged.
     */
    public void assignShowHeightResizePolicyColumn(boolean value) {
        final boolean old = showHeightResizePolicyColumn;
        if (value != old) {
            showHeightResizePolicyColumn = value;
            showHeightResizePolicyColumnListeners.fireValueChanged(new PropertyRef(this, WidgetDebuggerStateSetting.INSTANCE.getHeightResizePolicyColumn()), value, old);
        }
    }

    public void writeShowHeightResizePolicyColumn(ChangeListener listener) {
        showHeightResizePolicyColumnListeners.addListener(listener);
    }

    /**
     * Last of the sixteen listener pairs; removal touches only this column's dispatcher.
     */
    public void readShowHeightResizePolicyColumn(ChangeListener listener) {
        showHeightResizePolicyColumnListeners.removeListener(listener);
    }
}
