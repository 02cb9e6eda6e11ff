/*
 * Backs a number field in two layers. The first is a block of widget properties (digits, ranged,
 * bar, button state, numbered flags and texts), each with its own dispatcher that hears a change
 * only when a setter stores a different value. The second is a plain edit state of range, value,
 * formatter and bindings, which fires no events. enter clamps and rounds an edit, then passes it
 * to the source, a bound value target, the onChange consumer and the value listener, in that
 * order; look settings such as width, color and padding only go into a string-keyed map.
 */
package unnamed;

import com.drarovan.ramona.core.ParamValue;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.PropertyRef;

/**
 * The instances of {@link NumberFieldWidget}: one field per property, with its listeners.
 */
public class NumberFieldModel extends ControlModel implements ValueParamHost, FloatParamHost {
    /**
     * Widget properties start here: minDigits and preferredDigits default to 5, and showBar and
     * canAdjustValueWithMouse default to true.
     */
    int minDigits = 5;
    int preferredDigits = 5;
    boolean ranged = false;
    boolean canAdjustValueWithMouse = true;
    boolean editingValue = false;
    boolean showBar = true;
    /**
     * These flags and texts are named by number only, and their setters key change events by that
     * same number.
     */
    boolean param8244;
    boolean param8246;
    boolean param8248;
    boolean param8257;
    boolean param8258;
    boolean param8262;
    boolean param10570;
    boolean param12360;
    String valueText = "";
    String param8243;
    float horizTextAlignment = 1.0f;
    /**
     * Starts at the first value of ButtonState.TYPE; the cast requires that value to be a
     * ButtonStateValue, or construction throws ClassCastException.
     */
    ButtonStateValue buttonState = (ButtonStateValue) ButtonState.TYPE.valueAt(0);
    boolean param7600;
    boolean param7602;
    String param7607;
    int param14;
    boolean param7601;
    ParamValue param7603;
    /**
     * One dispatcher per property, so a listener on one property hears none of the others.
     */
    private final ChangeDispatcher minDigitsListeners = new ChangeDispatcher();
    private final ChangeDispatcher preferredDigitsListeners = new ChangeDispatcher();
    private final ChangeDispatcher rangedListeners = new ChangeDispatcher();
    private final ChangeDispatcher canAdjustValueWithMouseListeners = new ChangeDispatcher();
    private final ChangeDispatcher editingValueListeners = new ChangeDispatcher();
    private final ChangeDispatcher showBarListeners = new ChangeDispatcher();
    private final ChangeDispatcher param8244Listeners = new ChangeDispatcher();
    private final ChangeDispatcher param8246Listeners = new ChangeDispatcher();
    private final ChangeDispatcher param8248Listeners = new ChangeDispatcher();
    private final ChangeDispatcher param8257Listeners = new ChangeDispatcher();
    private final ChangeDispatcher param8258Listeners = new ChangeDispatcher();
    private final ChangeDispatcher param8262Listeners = new ChangeDispatcher();
    private final ChangeDispatcher param10570Listeners = new ChangeDispatcher();
    private final ChangeDispatcher param12360Listeners = new ChangeDispatcher();
    private final ChangeDispatcher valueTextListeners = new ChangeDispatcher();
    private final ChangeDispatcher param8243Listeners = new ChangeDispatcher();
    private final ChangeDispatcher horizTextAlignmentListeners = new ChangeDispatcher();
    private final ChangeDispatcher buttonStateListeners = new ChangeDispatcher();
    private final ChangeDispatcher param7600Listeners = new ChangeDispatcher();
    private final ChangeDispatcher param7602Listeners = new ChangeDispatcher();
    private final ChangeDispatcher param7607Listeners = new ChangeDispatcher();
    private final ChangeDispatcher param7601Listeners = new ChangeDispatcher();

    /**
     * The edit state from here on fires no events. min and max both start at 0, which leaves enter
     * unclamped until a range is set.
     */
    private boolean enabled;
    private double min;
    private double max;
    private boolean integral;
    private double value;
    private ValueFormatter formatter;
    private Object rangeModel;
    private Style theme;
    /**
     * Receives the stored value after the source and any bound value target have been set.
     */
    private java.util.function.Consumer<Double> onChange;
    private ChangeListener valueListener;
    private NumericValue source;
    private Appearance appearance;
    private Paint paint;
    private String label;
    /**
     * Defaults to 1, the right edge.
     */
    private float alignmentX = 1.0f;
    private boolean editable;
    private double step;
    /**
     * At -1, getShownText uses ValueText instead of a fixed count of decimals.
     */
    private int decimals = -1;
    /**
     * Starts as the immutable empty Map.of(), which is why bind copies the map instead of writing
     * into it.
     */
    private java.util.Map<Object, Object> bound = java.util.Map.of();

    /** A new field. */
    public static NumberFieldModel create() {
        // Each call builds a new, separate model.
        return new NumberFieldModel();
    }

    /** A field that shows and sets the given value. */
    public static NumberFieldModel forSource(NumericValue source) {
        NumberFieldModel field = create();
        // With a source set, getNumber and enter both go through it before any bound value.
        field.setSource(source);
        return field;
    }

    /** A field of no value: it shows 0 and sets nothing. */
    public static NumberFieldModel empty() {
        // Same as create: with no source, binding or edit, getNumber returns the initial 0.
        return create();
    }

    public void setSource(NumericValue source) {
        this.source = source;
    }

    public void setAppearance(Appearance appearance) {
        this.appearance = appearance;
        // The theme is taken from the appearance's style at this call; a null appearance throws
        // NullPointerException.
        setTheme(appearance.getStyle());
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** Where the text sits across the field: 0 at the left, 1 at the right. */
    public void setAlignmentX(float alignmentX) {
        this.alignmentX = alignmentX;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** The step a drag or arrow changes the value by. */
    public void setStep(double step) {
        this.step = step;
    }

    /** The number of decimals the value is shown with (below 0: as many as it has). */
    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }

    public com.drarovan.ramona.core.Binding getFormatProperty() {
        // Names the format property; getShownText looks up a bound format under the string key
        // "format".
        return new com.drarovan.ramona.core.Binding(this, "format");
    }

    public com.drarovan.ramona.core.Binding getSizeProperty() {
        return new com.drarovan.ramona.core.Binding(this, "size");
    }

    /** Binds the named property to the given value (a format: a ValueFormatter; a size: a Rect). */
    public void bind(Object property, Object value) {
        // Copy, then replace: a second bind for the same property replaces the first value.
        java.util.Map<Object, Object> next = new java.util.HashMap<>(bound);
        next.put(property, value);
        bound = next;
    }

    public Object getBound(Object property) {
        // Returns null when nothing is bound under that property.
        return bound.get(property);
    }

    /** A new field for values of the given type: whole numbers for an integer type. */
    public static NumberFieldModel createFor(Class<?> type) {
        NumberFieldModel field = create();
        // Only int, long and their wrappers make the field integral; double, float and any other
        // type leave it fractional.
        field.setIntegral(type == int.class || type == long.class || type == Integer.class || type == Long.class);
        return field;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMin(double min) {
        // min and max are set independently, and enter clamps only when max is greater than min,
        // so setting min at or above max turns clamping off.
        this.min = min;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public void setIntegral(boolean integral) {
        this.integral = integral;
    }

    public void setValue(double value) {
        // Sets the field's own value with no clamping, rounding or events; getNumber returns it
        // only when there is no source and no numeric bound value.
        this.value = value;
    }

    public void setMinimum(double min) {
        // Alias of setMin, used by NumberFieldBuilder when it copies a value model's range.
        setMin(min);
    }

    public void setMaximum(double max) {
        setMax(max);
    }

    /** The number the field shows: its source's, else that of the value it is bound to, else its own. */
    public double getNumber() {
        // A source wins even when bound values exist; its value must be a Number, or the cast
        // throws ClassCastException.
        if (source != null) {
            return ((Number) source.getValue()).doubleValue();
        }
        Object bound = this.bound.get("value");
        // A bound value whose getValue is not a Number is skipped, and the field's own value is
        // used instead.
        if (bound instanceof ObservableValue && ((ObservableValue) bound).getValue() instanceof Number) {
            return ((Number) ((ObservableValue) bound).getValue()).doubleValue();
        }
        return value;
    }

    /** What hears each value an edit sets: an {@link Event} with the new value (a Double). */
    public void setValueListener(ChangeListener valueListener) {
        this.valueListener = valueListener;
    }

    /** The text the field shows: the text it is bound to show, else its value through its formatter. */
    public String getShownText() {
        // A bound display overrides everything else, label included; String.valueOf prints a null
        // value as "null".
        if (bound.get("display") instanceof ObservableValue) {
            return String.valueOf(((ObservableValue) bound.get("display")).getValue());
        }
        double shown = getNumber();
        // A bound format takes precedence over the formatter given to setFormatter.
        ValueFormatter format = bound.get("format") instanceof ValueFormatter ? (ValueFormatter) bound.get("format") : formatter;
        // Locale.ROOT keeps a dot as the decimal separator: with decimals 2, the value 3.14159
        // shows as 3.14.
        String text = format != null ? format.format(shown)
            : decimals >= 0 ? String.format(java.util.Locale.ROOT, "%." + decimals + "f", shown) : ValueText.of(shown);
        // With the label Gain, that text becomes "Gain 3.14"; a null label leaves the text as it
        // is.
        return label == null ? text : label + " " + text;
    }

    /**
     * Ends an edit with the given number: the value is held within the field's minimum and maximum (when it has a
     * range), whole for an integral field, and told to the change and value listeners.
     */
    public void enter(double entered) {
        // With the defaults of 0 and 0 nothing is clamped; with a range of 0 to 10, an entry of
        // 12.6 becomes 10.
        if (max > min) {
            entered = Math.max(min, Math.min(max, entered));
        }
        // Math.rint rounds halves to even, so an integral field stores 2.0 for 2.5 and 4.0 for
        // 3.5.
        value = integral ? Math.rint(entered) : entered;
        // Every receiver from here on sees the already clamped and rounded value, in the order
        // source, bound value target, onChange, then value listener.
        if (source != null) {
            source.setValue(value);
        }
        if (bound.get("value") instanceof com.drarovan.ramona.core.ValueTarget) {
            ((com.drarovan.ramona.core.ValueTarget) bound.get("value")).setValue(value);
        }
        if (onChange != null) {
            onChange.accept(value);
        }
        if (valueListener != null) {
            // A new Event for each edit, carrying this model and the stored value boxed as a
            // Double.
            valueListener.eventOccurred(new Event(this, value));
        }
    }

    public void setFormatter(ValueFormatter formatter) {
        // Used only when no format is bound; when both are null, decimals and then ValueText
        // decide the text.
        this.formatter = formatter;
    }

    public void setModel(Object rangeModel) {
        this.rangeModel = rangeModel;
    }

    public void setTheme(Style theme) {
        this.theme = theme;
    }

    public void setOnChange(java.util.function.Consumer<Double> onChange) {
        this.onChange = onChange;
    }

    /** A new model with the defaults. */
    public static NumberFieldModel getDefaultInstance() {
        // Not a shared default: each call returns a fresh model, as create does.
        return new NumberFieldModel();
    }

    public int getParam14() {
        return param14;
    }

    public int getMinDigits() {
        return minDigits;
    }

    public int getPreferredDigits() {
        return preferredDigits;
    }

    public void setMinDigits(int value) {
        // Every property setter follows this pattern: keep the old value, then store and fire only
        // when the two differ, so setting 5 on the default of 5 tells nobody.
        final int old = minDigits;
        if (value != old) {
            minDigits = value;
            // The event names the property through NumberFieldWidget's descriptor and carries the
            // new value, then the old one.
            minDigitsListeners.fireValueChanged(new PropertyRef(this, NumberFieldWidget.INSTANCE.getMinDigits()), value, old);
        }
    }

    public void setPreferredDigits(int value) {
        final int old = preferredDigits;
        if (value != old) {
            preferredDigits = value;
            preferredDigitsListeners.fireValueChanged(new PropertyRef(this, NumberFieldWidget.INSTANCE.getPreferredDigits()), value, old);
        }
    }

    /**
     * Each apply method forwards to its matching setter, with the same change-only firing.
     */
    public void applyMinDigits(int value) {
        setMinDigits(value);
    }

    public void applyPreferredDigits(int value) {
        setPreferredDigits(value);
    }

    public void addMinDigitsListener(ChangeListener listener) {
        minDigitsListeners.addListener(listener);
    }

    public void addPreferredDigitsListener(ChangeListener listener) {
        preferredDigitsListeners.addListener(listener);
    }

    public void removeMinDigitsListener(ChangeListener listener) {
        minDigitsListeners.removeListener(listener);
    }

    public void removePreferredDigitsListener(ChangeListener listener) {
        preferredDigitsListeners.removeListener(listener);
    }

    public boolean isParam7600() {
        return param7600;
    }

    public boolean isParam7601() {
        return param7601;
    }

    public boolean isParam7602() {
        return param7602;
    }

    public boolean isRanged() {
        return ranged;
    }

    public boolean canAdjustValueWithMouse() {
        return canAdjustValueWithMouse;
    }

    public boolean isEditingValue() {
        return editingValue;
    }

    public boolean shouldShowBar() {
        return showBar;
    }

    public boolean isParam8244() {
        return param8244;
    }

    public boolean isParam8246() {
        return param8246;
    }

    public boolean isParam8248() {
        return param8248;
    }

    public boolean isParam8257() {
        return param8257;
    }

    public boolean isParam8258() {
        return param8258;
    }

    public boolean isParam8262() {
        return param8262;
    }

    public boolean isParam10570() {
        return param10570;
    }

    public boolean isParam12360() {
        return param12360;
    }

    public void setParam7600(boolean value) {
        final boolean old = param7600;
        if (value != old) {
            param7600 = value;
            // Numbered properties are keyed by their number boxed as an Integer instead of by a
            // widget descriptor.
            param7600Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7600)), value, old);
        }
    }

    public void setParam7602(boolean value) {
        final boolean old = param7602;
        if (value != old) {
            param7602 = value;
            param7602Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7602)), value, old);
        }
    }

    public void setRanged(boolean value) {
        final boolean old = ranged;
        if (value != old) {
            ranged = value;
            rangedListeners.fireValueChanged(new PropertyRef(this, NumberFieldWidget.INSTANCE.getIsRanged()), value, old);
        }
    }

    public void setCanAdjustValueWithMouse(boolean value) {
        final boolean old = canAdjustValueWithMouse;
        if (value != old) {
            canAdjustValueWithMouse = value;
            canAdjustValueWithMouseListeners.fireValueChanged(new PropertyRef(this, NumberFieldWidget.INSTANCE.getCanAdjustValueWithMouse()), value, old);
        }
    }

    public void setEditingValue(boolean value) {
        final boolean old = editingValue;
        if (value != old) {
            editingValue = value;
            editingValueListeners.fireValueChanged(new PropertyRef(this, NumberFieldWidget.INSTANCE.getIsEditingValue()), value, old);
        }
    }

    public void setShowBar(boolean value) {
        final boolean old = showBar;
        if (value != old) {
            showBar = value;
            showBarListeners.fireValueChanged(new PropertyRef(this, NumberFieldWidget.INSTANCE.getShouldShowBar()), value, old);
        }
    }

    public void setParam8246(boolean value) {
        final boolean old = param8246;
        if (value != old) {
            param8246 = value;
            param8246Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(8246)), value, old);
        }
    }

    public void setParam8248(boolean value) {
        final boolean old = param8248;
        if (value != old) {
            param8248 = value;
            param8248Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(8248)), value, old);
        }
    }

    public void setParam8257(boolean value) {
        final boolean old = param8257;
        if (value != old) {
            param8257 = value;
            param8257Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(8257)), value, old);
        }
    }

    public void setParam8258(boolean value) {
        final boolean old = param8258;
        if (value != old) {
            param8258 = value;
            param8258Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(8258)), value, old);
        }
    }

    public void setParam8262(boolean value) {
        final boolean old = param8262;
        if (value != old) {
            param8262 = value;
            param8262Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(8262)), value, old);
        }
    }

    public void setParam10570(boolean value) {
        final boolean old = param10570;
        if (value != old) {
            param10570 = value;
            param10570Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(10570)), value, old);
        }
    }

    public void setParam12360(boolean value) {
        final boolean old = param12360;
        if (value != old) {
            param12360 = value;
            param12360Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(12360)), value, old);
        }
    }

    public void applyRanged(boolean value) {
        setRanged(value);
    }

    public void applyCanAdjustValueWithMouse(boolean value) {
        setCanAdjustValueWithMouse(value);
    }

    public void applyEditingValue(boolean value) {
        setEditingValue(value);
    }

    public void applyShowBar(boolean value) {
        setShowBar(value);
    }

    public void applyParam8244(boolean value) {
        // Written inline instead of forwarding, with the same compare, store and fire steps on
        // param8244's own dispatcher.
        final boolean old = param8244;
        if (value != old) {
            param8244 = value;
            param8244Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(8244)), value, old);
        }
    }

    public void applyParam8246(boolean value) {
        setParam8246(value);
    }

    public void applyParam8248(boolean value) {
        setParam8248(value);
    }

    public void applyParam8257(boolean value) {
        setParam8257(value);
    }

    public void applyParam8258(boolean value) {
        setParam8258(value);
    }

    public void applyParam8262(boolean value) {
        setParam8262(value);
    }

    public void applyParam10570(boolean value) {
        setParam10570(value);
    }

    public void applyParam12360(boolean value) {
        setParam12360(value);
    }

    public void addParam7600Listener(ChangeListener listener) {
        param7600Listeners.addListener(listener);
    }

    public void addParam7601Listener(ChangeListener listener) {
        param7601Listeners.addListener(listener);
    }

    public void addParam7602Listener(ChangeListener listener) {
        param7602Listeners.addListener(listener);
    }

    public void addRangedListener(ChangeListener listener) {
        rangedListeners.addListener(listener);
    }

    public void addCanAdjustValueWithMouseListener(ChangeListener listener) {
        canAdjustValueWithMouseListeners.addListener(listener);
    }

    public void addEditingValueListener(ChangeListener listener) {
        editingValueListeners.addListener(listener);
    }

    public void addShowBarListener(ChangeListener listener) {
        showBarListeners.addListener(listener);
    }

    public void addParam8244Listener(ChangeListener listener) {
        param8244Listeners.addListener(listener);
    }

    public void addParam8246Listener(ChangeListener listener) {
        param8246Listeners.addListener(listener);
    }

    public void addParam8248Listener(ChangeListener listener) {
        param8248Listeners.addListener(listener);
    }

    public void addParam8257Listener(ChangeListener listener) {
        param8257Listeners.addListener(listener);
    }

    public void addParam8258Listener(ChangeListener listener) {
        param8258Listeners.addListener(listener);
    }

    public void addParam8262Listener(ChangeListener listener) {
        param8262Listeners.addListener(listener);
    }

    public void addParam10570Listener(ChangeListener listener) {
        param10570Listeners.addListener(listener);
    }

    public void addParam12360Listener(ChangeListener listener) {
        param12360Listeners.addListener(listener);
    }

    public void removeParam7600Listener(ChangeListener listener) {
        param7600Listeners.removeListener(listener);
    }

    public void removeParam7601Listener(ChangeListener listener) {
        param7601Listeners.removeListener(listener);
    }

    public void removeParam7602Listener(ChangeListener listener) {
        param7602Listeners.removeListener(listener);
    }

    public void removeRangedListener(ChangeListener listener) {
        rangedListeners.removeListener(listener);
    }

    public void removeCanAdjustValueWithMouseListener(ChangeListener listener) {
        canAdjustValueWithMouseListeners.removeListener(listener);
    }

    public void removeEditingValueListener(ChangeListener listener) {
        editingValueListeners.removeListener(listener);
    }

    public void removeShowBarListener(ChangeListener listener) {
        showBarListeners.removeListener(listener);
    }

    public void removeParam8244Listener(ChangeListener listener) {
        param8244Listeners.removeListener(listener);
    }

    public void removeParam8246Listener(ChangeListener listener) {
        param8246Listeners.removeListener(listener);
    }

    public void removeParam8248Listener(ChangeListener listener) {
        param8248Listeners.removeListener(listener);
    }

    public void removeParam8257Listener(ChangeListener listener) {
        param8257Listeners.removeListener(listener);
    }

    public void removeParam8258Listener(ChangeListener listener) {
        param8258Listeners.removeListener(listener);
    }

    public void removeParam8262Listener(ChangeListener listener) {
        param8262Listeners.removeListener(listener);
    }

    public void removeParam10570Listener(ChangeListener listener) {
        param10570Listeners.removeListener(listener);
    }

    public void removeParam12360Listener(ChangeListener listener) {
        param12360Listeners.removeListener(listener);
    }

    public String getParam7607() {
        return param7607;
    }

    public String getValueText() {
        return valueText;
    }

    public String getParam8243() {
        return param8243;
    }

    public void setParam7607(String value) {
        final String old = param7607;
        // String properties are compared with Objects.equals, so null to null fires nothing while
        // null to any text fires.
        if (!java.util.Objects.equals(value, old)) {
            param7607 = value;
            param7607Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7607)), value, old);
        }
    }

    public void setValueText(String value) {
        final String old = valueText;
        if (!java.util.Objects.equals(value, old)) {
            valueText = value;
            valueTextListeners.fireValueChanged(new PropertyRef(this, NumberFieldWidget.INSTANCE.getValueText()), value, old);
        }
    }

    public void setParam8243(String value) {
        final String old = param8243;
        if (!java.util.Objects.equals(value, old)) {
            param8243 = value;
            param8243Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(8243)), value, old);
        }
    }

    public void applyValueText(String value) {
        setValueText(value);
    }

    public void applyParam8243(String value) {
        setParam8243(value);
    }

    public void addParam7607Listener(ChangeListener listener) {
        param7607Listeners.addListener(listener);
    }

    public void addValueTextListener(ChangeListener listener) {
        valueTextListeners.addListener(listener);
    }

    public void addParam8243Listener(ChangeListener listener) {
        param8243Listeners.addListener(listener);
    }

    public void removeParam7607Listener(ChangeListener listener) {
        param7607Listeners.removeListener(listener);
    }

    public void removeValueTextListener(ChangeListener listener) {
        valueTextListeners.removeListener(listener);
    }

    public void removeParam8243Listener(ChangeListener listener) {
        param8243Listeners.removeListener(listener);
    }

    public float getHorizTextAlignment() {
        return horizTextAlignment;
    }

    public void setHorizTextAlignment(float value) {
        final float old = horizTextAlignment;
        // A float comparison: NaN never equals itself, so setting NaN stores and fires every time,
        // even over an earlier NaN.
        if (value != old) {
            horizTextAlignment = value;
            horizTextAlignmentListeners.fireValueChanged(new PropertyRef(this, NumberFieldWidget.INSTANCE.getHorizTextAlignment()), value, old);
        }
    }

    public void applyHorizTextAlignment(float value) {
        setHorizTextAlignment(value);
    }

    public void addHorizTextAlignmentListener(ChangeListener listener) {
        horizTextAlignmentListeners.addListener(listener);
    }

    public void removeHorizTextAlignmentListener(ChangeListener listener) {
        horizTextAlignmentListeners.removeListener(listener);
    }

    public ParamValue getParam7603() {
        return param7603;
    }

    public ButtonStateValue getButtonState() {
        return buttonState;
    }

    public void setButtonState(ButtonStateValue value) {
        final ButtonStateValue old = buttonState;
        // Compared with equals, so an equal but distinct ButtonStateValue fires nothing.
        if (!java.util.Objects.equals(value, old)) {
            buttonState = value;
            buttonStateListeners.fireValueChanged(new PropertyRef(this, NumberFieldWidget.INSTANCE.getButtonState()), value, old);
        }
    }

    public void applyButtonState(ButtonStateValue value) {
        setButtonState(value);
    }

    public void addButtonStateListener(ChangeListener listener) {
        buttonStateListeners.addListener(listener);
    }

    public void removeButtonStateListener(ChangeListener listener) {
        buttonStateListeners.removeListener(listener);
    }

    // The field as the zone editor, the sample editor and the device layer panel make and set it up: a field
    // showing the value it is bound to ("value"), with its look kept for the paint.
    private final java.util.Map<String, Object> look = new java.util.HashMap<>();

    /** A field showing the given parameter. */
    public static NumberFieldModel create(ParamRef param) {
        NumberFieldModel field = create();
        // The parameter is bound under "value"; getNumber reads it when it is an ObservableValue,
        // and enter writes it when it is a ValueTarget.
        field.bind("value", param);
        // The range is copied once as two doubles, so a later change to the parameter's range is
        // not seen here.
        field.setMin(param.getRange().getMinimum());
        field.setMax(param.getRange().getMaximum());
        return field;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    private com.drarovan.ramona.core.Binding slot(Object property) {
        // Returns a fresh Binding on each call, naming this model and the property key.
        return new com.drarovan.ramona.core.Binding(this, property);
    }

    public com.drarovan.ramona.core.Binding getValueModel() {
        // getValueModel and getValue both name "value", the same key that getNumber and enter look
        // up in the bound map.
        return slot("value");
    }

    public com.drarovan.ramona.core.Binding getValue() {
        return slot("value");
    }

    public com.drarovan.ramona.core.Binding getEnabledModel() {
        // enabled and visible each have two getters that name the same property.
        return slot("enabled");
    }

    public com.drarovan.ramona.core.Binding getEnabledProperty() {
        return slot("enabled");
    }

    @Override
    public com.drarovan.ramona.core.Binding getVisibleProperty() {
        return slot("visible");
    }

    public com.drarovan.ramona.core.Binding getVisibility() {
        return slot("visible");
    }

    public com.drarovan.ramona.core.Binding getDisplayProperty() {
        // Names "display", the key that getShownText checks first.
        return slot("display");
    }

    public void setDiscrete(boolean discrete) {
        // Alias of setIntegral: a discrete field rounds entered values with rint.
        setIntegral(discrete);
    }

    public void setFormat(ValueFormatter formatter) {
        // Alias of setFormatter; a bound format still overrides it in getShownText.
        setFormatter(formatter);
    }

    public void setStyle(Style style) {
        setTheme(style);
    }

    private void put(String key, Object setting) {
        // Look settings go only into this map under fixed keys, and a later call with the same key
        // replaces the earlier setting.
        look.put(key, setting);
    }

    public void setPreferredWidth(PreferredWidth width) {
        put("preferred_width", width);
    }

    public void setPrecision(int precision) {
        // Stored in the look map only; getShownText uses decimals, not this precision.
        put("precision", precision);
    }

    public void setMinChars(int chars) {
        put("min_chars", chars);
    }

    public void setMaxChars(int chars) {
        put("max_chars", chars);
    }

    public void setTextAlignment(float alignment) {
        put("text_alignment", alignment);
    }

    public void setTextColor(ColorSpec color) {
        put("text_color", color);
    }

    public void setTooltip(String tooltip) {
        put("tooltip", tooltip);
    }

    public void setName(String name) {
        put("name", name);
    }

    @Override
    public void setColor(ColorSpec color) {
        // Overrides the superclass setter and stores the color in the look map under "color".
        put("color", color);
    }

    public void setBackground(ColorSpec color) {
        put("background", color);
    }

    public void setShowLabel(boolean show) {
        // Stored under "show_label"; it does not change how getShownText adds the label.
        put("show_label", show);
    }

    public void setWeight(float weight) {
        put("weight", weight);
    }

    public void setPadding(int padding) {
        put("padding", padding);
    }

    public void setInsets(Padding insets) {
        put("insets", insets);
    }

    public void setSpacing(int spacing) {
        put("spacing", spacing);
    }

    public void setLayout(AlignmentGrid layout) {
        put("layout", layout);
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Overrides the superclass setter and, like the other look setters, only records the flag
        // under "expanded".
        put("expanded", expanded);
    }
}
