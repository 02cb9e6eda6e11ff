/*
 * Defines one shared setting, INSTANCE, whose state is a WidgetDebuggerStateValue holding sixteen
 * boolean show-column flags. Each flag has a BooleanProperty built on first use and identified by
 * a numeric code from 8430 to 8445, and those codes key six switch methods that write, read,
 * apply, toggle and stream one flag through the matching accessor on the state, passing other
 * codes to the superclass. The generic *Base overrides cast their ParamVisitor to
 * WidgetDebuggerStateValue and forward to these typed methods, which is how the superclass reaches
 * them. collectSettings lists all sixteen properties for registration.
 */
package unnamed;

import java.util.List;

/**
 * Setting that holds the widget debugger state.
 */
public class WidgetDebuggerStateSetting extends AbstractSetting {
    
    /**
     * Resetting is done by re-running collectSettings on the settings list of the owner's
     * registry.
     */
    @Override
    public void resetToDefaults() {
        collectSettings(getOwner().getRegistry().getSettings());
    }

    /**
     * The superclass entries go in first, then all sixteen column properties in a fixed order;
     * calling each getter here also creates any property not yet built.
     */
    @Override
    protected void collectSettings(final List list) {
        super.collectSettings(list);

        addSetting(getVisibleColumn(), list);
        addSetting(getEnabledColumn(), list);
        addSetting(getFocusStateColumn(), list);
        addSetting(getDataModelColumn(), list);
        addSetting(getBackgroundColorColumn(), list);
        addSetting(getHashColumn(), list);
        addSetting(getPositionColumn(), list);
        addSetting(getSizeColumn(), list);
        addSetting(getMinSizeColumn(), list);
        addSetting(getMaxSizeColumn(), list);
        addSetting(getPreferredSizeColumn(), list);
        addSetting(getEffectiveMinSizeColumn(), list);
        addSetting(getEffectiveMaxSizeColumn(), list);
        addSetting(getEffectivePreferredSizeColumn(), list);
        addSetting(getWidthResizePolicyColumn(), list);
        addSetting(getHeightResizePolicyColumn(), list);
    }

    /**
     * Adds nothing to the superclass disposal.
     */
    @Override
    public void dispose() {
        super.dispose();
    }

    /**
     * Tells generic code the concrete state type, matching what createState and getDefaultState
     * return.
     */
    @Override
    public Class getStateClass() {
        return WidgetDebuggerStateValue.class;
    }

    /**
     * Returns a bare instance: unlike WidgetDebuggerStateValue.create(), it calls neither
     * initialize nor finishInitialization.
     */
    protected WidgetDebuggerStateValue createState() {
        return new WidgetDebuggerStateValue();
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    /**
     * The only instance, since the constructor is private; every column property passes it as its
     * owner.
     */
    public static final WidgetDebuggerStateSetting INSTANCE = new WidgetDebuggerStateSetting();
    /**
     * True when assertions are off for this class; each check below is then skipped, and the
     * short-circuit means Asserts.check is not even called.
     */
    static final boolean assertionsDisabled = !WidgetDebuggerStateSetting.class.desiredAssertionStatus();

    /**
     * Private so INSTANCE stays the only object; the superclass receives the setting key and the
     * number 2368.
     */
    private WidgetDebuggerStateSetting() {
        super("widget_debugger_state", 2368);
    }

    /**
     * Builds a new, fully initialized state on every call through
     * WidgetDebuggerStateValue.create(), so each caller gets its own object.
     */
    public WidgetDebuggerStateValue getDefaultState() {
        return WidgetDebuggerStateValue.create();
    }

    @Override
    public boolean isTransient() {
        return false;
    }

    /**
     * The property fields are static and start null; each getter fills its field on the first call
     * and returns the same object afterwards.
     */
    private static BooleanProperty visibleColumn = null;
    /**
     * First call creates the property with key show_is_visible_column, code 8430, owner INSTANCE,
     * default true and the trailing argument 394 shared by all sixteen; the non-null check after
     * it runs only with assertions enabled.
     */
    public BooleanProperty getVisibleColumn() {
        if (visibleColumn == null) {
            visibleColumn = new BooleanProperty("show_is_visible_column", 8430, INSTANCE, true, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(visibleColumn != null))) {
            throw new AssertionError();
        }

        return visibleColumn;
    }
    
    private static BooleanProperty enabledColumn = null;
    /**
     * Code 8431, default true; same lazy pattern as getVisibleColumn.
     */
    public BooleanProperty getEnabledColumn() {
        if (enabledColumn == null) {
            enabledColumn = new BooleanProperty("show_is_enabled_column", 8431, INSTANCE, true, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(enabledColumn != null))) {
            throw new AssertionError();
        }

        return enabledColumn;
    }

    private static BooleanProperty focusStateColumn = null;
    /**
     * Code 8432, default false; this and the next three are the only properties created with
     * default false.
     */
    public BooleanProperty getFocusStateColumn() {
        if (focusStateColumn == null) {
            focusStateColumn = new BooleanProperty("show_focus_state_column", 8432, INSTANCE, false, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(focusStateColumn != null))) {
            throw new AssertionError();
        }

        return focusStateColumn;
    }

    private static BooleanProperty dataModelColumn = null;
    /**
     * Code 8433, default false, built lazily like the others.
     */
    public BooleanProperty getDataModelColumn() {
        if (dataModelColumn == null) {
            dataModelColumn = new BooleanProperty("show_data_model_column", 8433, INSTANCE, false, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(dataModelColumn != null))) {
            throw new AssertionError();
        }

        return dataModelColumn;
    }

    private static BooleanProperty backgroundColorColumn = null;
    /**
     * Code 8434, default false; its case in each switch touches the background-colour flag on the
     * state.
     */
    public BooleanProperty getBackgroundColorColumn() {
        if (backgroundColorColumn == null) {
            backgroundColorColumn = new BooleanProperty("show_background_color_column", 8434, INSTANCE, false, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(backgroundColorColumn != null))) {
            throw new AssertionError();
        }

        return backgroundColorColumn;
    }

    private static BooleanProperty hashColumn = null;
    /**
     * Code 8435, default false, the last column created off by default.
     */
    public BooleanProperty getHashColumn() {
        if (hashColumn == null) {
            hashColumn = new BooleanProperty("show_hash_column", 8435, INSTANCE, false, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(hashColumn != null))) {
            throw new AssertionError();
        }

        return hashColumn;
    }

    private static BooleanProperty positionColumn = null;
    /**
     * Code 8436, default true; from here on every column property is created with default true.
     */
    public BooleanProperty getPositionColumn() {
        if (positionColumn == null) {
            positionColumn = new BooleanProperty("show_position_column", 8436, INSTANCE, true, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(positionColumn != null))) {
            throw new AssertionError();
        }

        return positionColumn;
    }

    private static BooleanProperty sizeColumn = null;
    /**
     * Code 8437, default true; the code is also the case label in all six switches, so changing it
     * here means changing it there.
     */
    public BooleanProperty getSizeColumn() {
        if (sizeColumn == null) {
            sizeColumn = new BooleanProperty("show_size_column", 8437, INSTANCE, true, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(sizeColumn != null))) {
            throw new AssertionError();
        }

        return sizeColumn;
    }

    private static BooleanProperty minSizeColumn = null;
    /**
     * Code 8438, default true.
     */
    public BooleanProperty getMinSizeColumn() {
        if (minSizeColumn == null) {
            minSizeColumn = new BooleanProperty("show_min_size_column", 8438, INSTANCE, true, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(minSizeColumn != null))) {
            throw new AssertionError();
        }

        return minSizeColumn;
    }

    private static BooleanProperty maxSizeColumn = null;
    /**
     * Code 8439, default true.
     */
    public BooleanProperty getMaxSizeColumn() {
        if (maxSizeColumn == null) {
            maxSizeColumn = new BooleanProperty("show_max_size_column", 8439, INSTANCE, true, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(maxSizeColumn != null))) {
            throw new AssertionError();
        }

        return maxSizeColumn;
    }

    private static BooleanProperty preferredSizeColumn = null;
    /**
     * Code 8440, default true.
     */
    public BooleanProperty getPreferredSizeColumn() {
        if (preferredSizeColumn == null) {
            preferredSizeColumn = new BooleanProperty("show_preferred_size_column", 8440, INSTANCE, true, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(preferredSizeColumn != null))) {
            throw new AssertionError();
        }

        return preferredSizeColumn;
    }

    private static BooleanProperty effectiveMinSizeColumn = null;
    /**
     * Code 8441, default true.
     */
    public BooleanProperty getEffectiveMinSizeColumn() {
        if (effectiveMinSizeColumn == null) {
            effectiveMinSizeColumn = new BooleanProperty("show_effective_min_size_column", 8441, INSTANCE, true, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(effectiveMinSizeColumn != null))) {
            throw new AssertionError();
        }

        return effectiveMinSizeColumn;
    }

    private static BooleanProperty effectiveMaxSizeColumn = null;
    /**
     * Code 8442, default true.
     */
    public BooleanProperty getEffectiveMaxSizeColumn() {
        if (effectiveMaxSizeColumn == null) {
            effectiveMaxSizeColumn = new BooleanProperty("show_effective_max_size_column", 8442, INSTANCE, true, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(effectiveMaxSizeColumn != null))) {
            throw new AssertionError();
        }

        return effectiveMaxSizeColumn;
    }

    private static BooleanProperty effectivePreferredSizeColumn = null;
    /**
     * Code 8443, default true.
     */
    public BooleanProperty getEffectivePreferredSizeColumn() {
        if (effectivePreferredSizeColumn == null) {
            effectivePreferredSizeColumn = new BooleanProperty("show_effective_preferred_size_column", 8443, INSTANCE, true, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(effectivePreferredSizeColumn != null))) {
            throw new AssertionError();
        }

        return effectivePreferredSizeColumn;
    }

    private static BooleanProperty widthResizePolicyColumn = null;
    /**
     * Code 8444, default true.
     */
    public BooleanProperty getWidthResizePolicyColumn() {
        if (widthResizePolicyColumn == null) {
            widthResizePolicyColumn = new BooleanProperty("show_width_resize_policy_column", 8444, INSTANCE, true, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(widthResizePolicyColumn != null))) {
            throw new AssertionError();
        }

        return widthResizePolicyColumn;
    }

    private static BooleanProperty heightResizePolicyColumn = null;
    /**
     * Code 8445, default true; the highest code and the last property collectSettings adds.
     */
    public BooleanProperty getHeightResizePolicyColumn() {
        if (heightResizePolicyColumn == null) {
            heightResizePolicyColumn = new BooleanProperty("show_height_resize_policy_column", 8445, INSTANCE, true, 394);
        }

        if (!assertionsDisabled && !(Asserts.check(heightResizePolicyColumn != null))) {
            throw new AssertionError();
        }

        return heightResizePolicyColumn;
    }

    /**
     * Sets the flag by assigning the state's public field directly instead of calling a method on
     * it; reached from applyToggleBase. Requires a non-null state and a non-zero code, both
     * checked only with assertions on.
     */
    protected void writeFlag(final WidgetDebuggerStateValue state, final int flag, final boolean value) {
        if (!assertionsDisabled && !(Asserts.check(state != null))) {
            throw new AssertionError();
        }

        if (!assertionsDisabled && !(Asserts.check(flag != 0))) {
            throw new AssertionError();
        }

        // Each case label is a property code from the getters above; e.g. code 8436 sets
        // showPositionColumn.
        switch (flag) {
            case 8430: /*visibleColumn*/state.showVisibleColumn = value; break;
            case 8431: /*enabledColumn*/state.showEnabledColumn = value; break;
            case 8432: /*focusStateColumn*/state.showFocusStateColumn = value; break;
            case 8433: /*dataModelColumn*/state.showDataModelColumn = value; break;
            case 8434: /*backgroundColorColumn*/state.showBackgroundColorColumn = value; break;
            case 8435: /*hashColumn*/state.showHashColumn = value; break;
            case 8436: /*positionColumn*/state.showPositionColumn = value; break;
            case 8437: /*sizeColumn*/state.showSizeColumn = value; break;
            case 8438: /*minSizeColumn*/state.showMinSizeColumn = value; break;
            case 8439: /*maxSizeColumn*/state.showMaxSizeColumn = value; break;
            case 8440: /*preferredSizeColumn*/state.showPreferredSizeColumn = value; break;
            case 8441: /*effectiveMinSizeColumn*/state.showEffectiveMinSizeColumn = value; break;
            case 8442: /*effectiveMaxSizeColumn*/state.showEffectiveMaxSizeColumn = value; break;
            case 8443: /*effectivePreferredSizeColumn*/state.showEffectivePreferredSizeColumn = value; break;
            case 8444: /*widthResizePolicyColumn*/state.showWidthResizePolicyColumn = value; break;
            case 8445: /*heightResizePolicyColumn*/state.showHeightResizePolicyColumn = value; break;
            // Unknown codes go to the superclass's applyToggleBase through super, skipping this
            // class's override, which would route straight back here and recurse without end.
            default: super.applyToggleBase(state, flag, value); break;
        }
    }

    /**
     * Returns the flag through the state's isShow getter for the code, e.g. 8430 returns
     * isShowVisibleColumn(); reached from readFlagBase, with codes outside 8430 to 8445 answered
     * by super.readFlagBase.
     */
    public boolean readFlag(final WidgetDebuggerStateValue state, final int flag) {
        if (!assertionsDisabled && !(Asserts.check(state != null))) {
            throw new AssertionError();
        }

        if (!assertionsDisabled && !(Asserts.check(flag != 0))) {
            throw new AssertionError();
        }

        switch (flag) {
            case 8430: /*visibleColumn*/return state.isShowVisibleColumn();
            case 8431: /*enabledColumn*/return state.isShowEnabledColumn();
            case 8432: /*focusStateColumn*/return state.isShowFocusStateColumn();
            case 8433: /*dataModelColumn*/return state.isShowDataModelColumn();
            case 8434: /*backgroundColorColumn*/return state.isShowBackgroundColorColumn();
            case 8435: /*hashColumn*/return state.isShowHashColumn();
            case 8436: /*positionColumn*/return state.isShowPositionColumn();
            case 8437: /*sizeColumn*/return state.isShowSizeColumn();
            case 8438: /*minSizeColumn*/return state.isShowMinSizeColumn();
            case 8439: /*maxSizeColumn*/return state.isShowMaxSizeColumn();
            case 8440: /*preferredSizeColumn*/return state.isShowPreferredSizeColumn();
            case 8441: /*effectiveMinSizeColumn*/return state.isShowEffectiveMinSizeColumn();
            case 8442: /*effectiveMaxSizeColumn*/return state.isShowEffectiveMaxSizeColumn();
            case 8443: /*effectivePreferredSizeColumn*/return state.isShowEffectivePreferredSizeColumn();
            case 8444: /*widthResizePolicyColumn*/return state.isShowWidthResizePolicyColumn();
            case 8445: /*heightResizePolicyColumn*/return state.isShowHeightResizePolicyColumn();
            default: return super.readFlagBase(state, flag);
        }
    }

    /**
     * Sets the flag through the state's setShow method rather than the field; reached from
     * applyFlagBase, and other codes go to super.applyFlagBase.
     */
    public void applyFlag(final WidgetDebuggerStateValue state, final int flag, final boolean value) {
        if (!assertionsDisabled && !(Asserts.check(state != null))) {
            throw new AssertionError();
        }

        if (!assertionsDisabled && !(Asserts.check(flag != 0))) {
            throw new AssertionError();
        }

        switch (flag) {
            case 8430: /*visibleColumn*/state.setShowVisibleColumn(value); break;
            case 8431: /*enabledColumn*/state.setShowEnabledColumn(value); break;
            case 8432: /*focusStateColumn*/state.setShowFocusStateColumn(value); break;
            case 8433: /*dataModelColumn*/state.setShowDataModelColumn(value); break;
            case 8434: /*backgroundColorColumn*/state.setShowBackgroundColorColumn(value); break;
            case 8435: /*hashColumn*/state.setShowHashColumn(value); break;
            case 8436: /*positionColumn*/state.setShowPositionColumn(value); break;
            case 8437: /*sizeColumn*/state.setShowSizeColumn(value); break;
            case 8438: /*minSizeColumn*/state.setShowMinSizeColumn(value); break;
            case 8439: /*maxSizeColumn*/state.setShowMaxSizeColumn(value); break;
            case 8440: /*preferredSizeColumn*/state.setShowPreferredSizeColumn(value); break;
            case 8441: /*effectiveMinSizeColumn*/state.setShowEffectiveMinSizeColumn(value); break;
            case 8442: /*effectiveMaxSizeColumn*/state.setShowEffectiveMaxSizeColumn(value); break;
            case 8443: /*effectivePreferredSizeColumn*/state.setShowEffectivePreferredSizeColumn(value); break;
            case 8444: /*widthResizePolicyColumn*/state.setShowWidthResizePolicyColumn(value); break;
            case 8445: /*heightResizePolicyColumn*/state.setShowHeightResizePolicyColumn(value); break;
            default: super.applyFlagBase(state, flag, value); break;
        }
    }

    /**
     * Sets the flag through the state's assignShow method, passing value through unchanged;
     * reached from writeFlagBase, and other codes fall to super.writeFlagBase.
     */
    public void applyToggle(final WidgetDebuggerStateValue state, final int flag, final boolean value) {
        if (!assertionsDisabled && !(Asserts.check(state != null))) {
            throw new AssertionError();
        }

        if (!assertionsDisabled && !(Asserts.check(flag != 0))) {
            throw new AssertionError();
        }

        switch (flag) {
            case 8430: /*visibleColumn*/state.assignShowVisibleColumn(value); break;
            case 8431: /*enabledColumn*/state.assignShowEnabledColumn(value); break;
            case 8432: /*focusStateColumn*/state.assignShowFocusStateColumn(value); break;
            case 8433: /*dataModelColumn*/state.assignShowDataModelColumn(value); break;
            case 8434: /*backgroundColorColumn*/state.assignShowBackgroundColorColumn(value); break;
            case 8435: /*hashColumn*/state.assignShowHashColumn(value); break;
            case 8436: /*positionColumn*/state.assignShowPositionColumn(value); break;
            case 8437: /*sizeColumn*/state.assignShowSizeColumn(value); break;
            case 8438: /*minSizeColumn*/state.assignShowMinSizeColumn(value); break;
            case 8439: /*maxSizeColumn*/state.assignShowMaxSizeColumn(value); break;
            case 8440: /*preferredSizeColumn*/state.assignShowPreferredSizeColumn(value); break;
            case 8441: /*effectiveMinSizeColumn*/state.assignShowEffectiveMinSizeColumn(value); break;
            case 8442: /*effectiveMaxSizeColumn*/state.assignShowEffectiveMaxSizeColumn(value); break;
            case 8443: /*effectivePreferredSizeColumn*/state.assignShowEffectivePreferredSizeColumn(value); break;
            case 8444: /*widthResizePolicyColumn*/state.assignShowWidthResizePolicyColumn(value); break;
            case 8445: /*heightResizePolicyColumn*/state.assignShowHeightResizePolicyColumn(value); break;
            default: super.writeFlagBase(state, flag, value); break;
        }
    }

    /**
     * Asks the state to write one flag, handing changeListener along; reached from writeValueBase,
     * with other codes passed to super.writeValueBase.
     */
    public void writeValue(final WidgetDebuggerStateValue state, final int flag, final ChangeListener changeListener) {
        if (!assertionsDisabled && !(Asserts.check(state != null))) {
            throw new AssertionError();
        }

        if (!assertionsDisabled && !(Asserts.check(flag != 0))) {
            throw new AssertionError();
        }

        switch (flag) {
            case 8430: /*visibleColumn*/state.writeShowVisibleColumn(changeListener); break;
            case 8431: /*enabledColumn*/state.writeShowEnabledColumn(changeListener); break;
            case 8432: /*focusStateColumn*/state.writeShowFocusStateColumn(changeListener); break;
            case 8433: /*dataModelColumn*/state.writeShowDataModelColumn(changeListener); break;
            case 8434: /*backgroundColorColumn*/state.writeShowBackgroundColorColumn(changeListener); break;
            case 8435: /*hashColumn*/state.writeShowHashColumn(changeListener); break;
            case 8436: /*positionColumn*/state.writeShowPositionColumn(changeListener); break;
            case 8437: /*sizeColumn*/state.writeShowSizeColumn(changeListener); break;
            case 8438: /*minSizeColumn*/state.writeShowMinSizeColumn(changeListener); break;
            case 8439: /*maxSizeColumn*/state.writeShowMaxSizeColumn(changeListener); break;
            case 8440: /*preferredSizeColumn*/state.writeShowPreferredSizeColumn(changeListener); break;
            case 8441: /*effectiveMinSizeColumn*/state.writeShowEffectiveMinSizeColumn(changeListener); break;
            case 8442: /*effectiveMaxSizeColumn*/state.writeShowEffectiveMaxSizeColumn(changeListener); break;
            case 8443: /*effectivePreferredSizeColumn*/state.writeShowEffectivePreferredSizeColumn(changeListener); break;
            case 8444: /*widthResizePolicyColumn*/state.writeShowWidthResizePolicyColumn(changeListener); break;
            case 8445: /*heightResizePolicyColumn*/state.writeShowHeightResizePolicyColumn(changeListener); break;
            default: super.writeValueBase(state, flag, changeListener); break;
        }
    }

    /**
     * Mirror of writeValue: calls the state's readShow method for the code with the listener,
     * reached from readValueBase.
     */
    public void readValue(final WidgetDebuggerStateValue state, final int flag, final ChangeListener changeListener) {
        if (!assertionsDisabled && !(Asserts.check(state != null))) {
            throw new AssertionError();
        }

        if (!assertionsDisabled && !(Asserts.check(flag != 0))) {
            throw new AssertionError();
        }

        switch (flag) {
            case 8430: /*visibleColumn*/state.readShowVisibleColumn(changeListener); break;
            case 8431: /*enabledColumn*/state.readShowEnabledColumn(changeListener); break;
            case 8432: /*focusStateColumn*/state.readShowFocusStateColumn(changeListener); break;
            case 8433: /*dataModelColumn*/state.readShowDataModelColumn(changeListener); break;
            case 8434: /*backgroundColorColumn*/state.readShowBackgroundColorColumn(changeListener); break;
            case 8435: /*hashColumn*/state.readShowHashColumn(changeListener); break;
            case 8436: /*positionColumn*/state.readShowPositionColumn(changeListener); break;
            case 8437: /*sizeColumn*/state.readShowSizeColumn(changeListener); break;
            case 8438: /*minSizeColumn*/state.readShowMinSizeColumn(changeListener); break;
            case 8439: /*maxSizeColumn*/state.readShowMaxSizeColumn(changeListener); break;
            case 8440: /*preferredSizeColumn*/state.readShowPreferredSizeColumn(changeListener); break;
            case 8441: /*effectiveMinSizeColumn*/state.readShowEffectiveMinSizeColumn(changeListener); break;
            case 8442: /*effectiveMaxSizeColumn*/state.readShowEffectiveMaxSizeColumn(changeListener); break;
            case 8443: /*effectivePreferredSizeColumn*/state.readShowEffectivePreferredSizeColumn(changeListener); break;
            case 8444: /*widthResizePolicyColumn*/state.readShowWidthResizePolicyColumn(changeListener); break;
            case 8445: /*heightResizePolicyColumn*/state.readShowHeightResizePolicyColumn(changeListener); break;
            default: super.readValueBase(state, flag, changeListener); break;
        }
    }

    /**
     * Returns a freshly created default state on each call, so the value type is itself a usable
     * instance.
     */
    @Override
    public com.drarovan.ramona.core.ParamModel getValueType() { return getDefaultState();}
    /**
     * Each Base override casts the generic visitor to WidgetDebuggerStateValue, so any other
     * visitor type fails with ClassCastException, and forwards to a typed method.
     */
    @Override
    public void readValueBase(com.drarovan.ramona.core.ParamVisitor paramVisitor, int i, ChangeListener changeListener) { readValue((WidgetDebuggerStateValue)paramVisitor, i, changeListener); }
    @Override
    public void writeValueBase(com.drarovan.ramona.core.ParamVisitor paramVisitor, int i, ChangeListener changeListener) { writeValue((WidgetDebuggerStateValue)paramVisitor, i, changeListener); }
    /**
     * Pairing does not follow the names: writeFlagBase goes to applyToggle, and applyToggleBase
     * below goes to writeFlag.
     */
    @Override
    public void writeFlagBase(com.drarovan.ramona.core.ParamVisitor paramVisitor, int i, boolean b) { applyToggle((WidgetDebuggerStateValue)paramVisitor, i, b); }
    @Override
    public void applyFlagBase(com.drarovan.ramona.core.ParamVisitor paramVisitor, int i, boolean b) { applyFlag((WidgetDebuggerStateValue)paramVisitor, i, b); }
    @Override
    protected void applyToggleBase(com.drarovan.ramona.core.ParamVisitor paramVisitor, int i, boolean b) { writeFlag((WidgetDebuggerStateValue)paramVisitor, i, b); }
    @Override
    public boolean readFlagBase(com.drarovan.ramona.core.ParamVisitor paramVisitor, int i) { return readFlag((WidgetDebuggerStateValue)paramVisitor, i); }

    /**
     * Superclass hook for a new state; yields the uninitialized object from createState, not the
     * one from getDefaultState.
     */
    @Override
    protected com.drarovan.ramona.core.ParamModel createStateBase() {
        return createState();
    }
}
