/*
 * configure stores the state and its uniqueness and wraps the selection in a HandleSelection. It
 * then subscribes to the document, and each document event calls refresh, which rebuilds the rows
 * unless the panel is disposed. dispose unsubscribes before disposing the base. setActive toggles
 * a private attached flag and runs onAttached or onDetached only on real changes. bindModel binds
 * a slot, and for the two solo slots it also pushes the source's value into active or voiceCount,
 * once at once and again on each change.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

import java.util.function.Supplier;

// Base of the device layer panel: made for the selected layers (the state) in a document, whose changes it follows
// while bound to it. Its content is a row per device of the layer, then what the panel adds.
public abstract class DeviceLayerPanelBase extends SettingsWidget {
    private DeviceLayerState model;
    private boolean unique;
    private Document document;
    private Row root;
    /**
     * A single instance, so unbindDocument removes the same listener bindDocument added.
     */
    private final ChangeListener documentListener = event -> refresh();
    protected HandleSelection selectedHandles;
    protected boolean active;
    protected int voiceCount;

    /**
     * The context is cast to Document; a context of any other class throws ClassCastException.
     */
    protected void configure(DeviceLayerState state, boolean unique, com.drarovan.flt.document.core.iface.DocumentContext context) {
        this.model = state;
        this.unique = unique;
        this.selectedHandles = new HandleSelection(state.getSelection());
        bindDocument((Document) context);
    }

    protected void bindDocument(Document document) {
        this.document = document;
        document.addListener(documentListener);
    }

    protected void unbindDocument(Document document) {
        document.removeListener(documentListener);
        // Clearing the field stops dispose from unbinding a second time.
        this.document = null;
    }

    @Override
    public void dispose() {
        // Null when configure never ran or the document was already unbound.
        if (document != null) {
            unbindDocument(document);
        }
        super.dispose();
    }

    public DeviceLayerState getModel() {
        return model;
    }

    public boolean isUnique() {
        return unique;
    }

    /** Builds the panel's content again from the layer. */
    public void refresh() {
        // A disposed panel skips the rebuild.
        if (!isDisposed()) {
            initContent();
        }
    }

    protected void initContent() {
        // The previous root is removed first, so repeated refreshes replace the rows instead of
        // stacking them.
        if (root != null) {
            remove(root);
        }
        root = Row.createColumns(1);
        // With the default hasExtraSection of true, a separator comes before the device rows.
        if (hasExtraSection()) {
            root.addSeparator();
        }
        addRows(root);
        add(root);
        // Runs after the new root is added, so the update sees the fresh content.
        update();
    }

    protected boolean hasExtraSection() {
        return true;
    }

    // A row per device of the layer.
    protected void addRows(Row root) {
        for (DeviceHandle handle : model.getDevices()) {
            root.add(buildDeviceRow(handle));
        }
    }

    protected abstract FloatParamHost buildDeviceRow(DeviceHandle handle);

    /**
     * The attached flag starts false, so the first finishCreate always triggers onAttached.
     */
    protected void finishCreate() {
        setActive(true);
    }

    /**
     * This flag is separate from the protected active field: setActive changes only attached,
     * while active follows the solo-enabled source.
     */
    private boolean attached;

    public void setActive(boolean attached) {
        // Repeating the current value does nothing, so onAttached and onDetached each fire once
        // per transition.
        if (attached != this.attached) {
            this.attached = attached;
            if (attached) {
                onAttached();
            } else {
                onDetached();
            }
        }
    }

    protected void onAttached() {
        update();
    }

    protected void onDetached() {
        update();
    }

    public ContentNode getRootView() {
        return this;
    }

    protected TextField createNameField(String name) {
        return TextField.create(name);
    }

    /**
     * All cells go into one new row line, which is then appended under the given row.
     */
    protected void addRow(Row row, FloatParamHost[] cells) {
        Row line = Row.createRow();
        for (FloatParamHost cell : cells) {
            line.add(cell);
        }
        row.add(line);
    }

    protected Row createSection() {
        Row section = Row.createRow();
        section.setPadding(3);
        return section;
    }

    protected void addControl(Row row, FloatParamHost control) {
        row.add(control);
    }

    protected FloatParamHost createControlCell(ControlBuilder builder) {
        // Wraps the builder with padding 1; createSection pads its row by 3.
        return Padded.wrap(builder, 1);
    }

    protected String getParamLabel(Object param) {
        // Non-ParamRef values, including null, go through String.valueOf; null yields "null".
        return param instanceof ParamRef ? ((ParamRef) param).getName() : String.valueOf(param);
    }

    protected String getDisplayName(DeviceHandle handle) {
        return String.valueOf(handle);
    }

    protected String getDisplayName(ChoiceItem item) {
        return LabelProviders.standard().apply(item);
    }

    protected void bindTooltip(Binding slot, Supplier supplier) {
        ContentNode.bind(slot, supplier);
    }

    /**
     * Created once at field initialization; bindModel compares by identity, so callers must pass
     * these exact objects.
     */
    private final Binding soloEnabled = slot("solo_enabled");
    private final Binding soloVoice = slot("solo_voice");

    protected Binding getSoloEnabledTarget() {
        return soloEnabled;
    }

    protected Binding getSoloVoiceTarget() {
        return soloVoice;
    }

    /** Binds a widget's property to a value; the solo targets also tell the panel of each change of theirs. */
    protected void bindModel(Object slot, Object source) {
        bindSlot(slot, source);
        // The identity check means an equal but different Binding gets only the plain bindSlot.
        if (slot == soloEnabled) {
            ObservableValue value = (ObservableValue) source;
            // The listener is added and never removed, and the direct call right after syncs
            // active with the current value.
            value.addListener(event -> onEnabledChanged(Condition.truth(value)));
            onEnabledChanged(Condition.truth(value));
        } else if (slot == soloVoice) {
            ObservableValue value = (ObservableValue) source;
            // The source value must be a Number: 2.7 becomes voiceCount 2, and null throws
            // NullPointerException.
            value.addListener(event -> onValueChanged(((Number) value.getValue()).intValue()));
            onValueChanged(((Number) value.getValue()).intValue());
        }
    }

    /**
     * Stores the solo-enabled flag only; subclasses override to react to it.
     */
    protected void onEnabledChanged(boolean value) {
        active = value;
    }

    protected void onValueChanged(int value) {
        voiceCount = value;
    }

    protected ThemeColors getThemeColors() {
        return ThemeColors.DEFAULT;
    }

    protected DeviceStyles getTheme() {
        return DeviceStyles.DEFAULT;
    }

    protected StyleSet<PanelStyle> getPanelStyles() {
        return DeviceStyles.DEFAULT.getPanelStyles();
    }

    protected ColorSpec getDefaultColor() {
        return Colors.DEFAULT;
    }
}
