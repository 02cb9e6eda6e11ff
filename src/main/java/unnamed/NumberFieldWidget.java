package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamValue;
import com.drarovan.ramona.core.ParamVisitor;
import java.util.List;

/**
 * Extends the base widget with a number field's descriptors and id-keyed access to
 * NumberFieldModel. All descriptor fields are static, so every instance and every subclass shares
 * the same nine descriptors, each built with INSTANCE as its owner argument.
 */
public class NumberFieldWidget extends BaseWidget {
    /**
     * The sole object made by the private constructor, assigned first in the static initializer.
     * Every descriptor getter passes it to the descriptor it builds, so a descriptor built before
     * this assignment would receive null here.
     */
    public static final NumberFieldWidget INSTANCE;
    /**
     * Descriptor for the value text, shared across all instances; it stays null until getValueText
     * first runs and is set back to null by the static initializer once INSTANCE exists.
     */
    private static StringProperty valueText;
    /**
     * Like valueText, each of these descriptor fields is given a non-null value only inside its
     * own getter, on the first call that finds it null; the getters then keep returning that same
     * object.
     */
    private static BooleanProperty isRanged;
    private static BooleanProperty canAdjustValueWithMouse;
    private static IntegerProperty minDigits;
    private static IntegerProperty preferredDigits;
    private static BooleanProperty isEditingValue;
    private static BooleanProperty shouldShowBar;
    private static EnumProperty buttonState;
    private static FloatProperty horizTextAlignment;
    /**
     * True when assertions are disabled for this class. It is assigned last in the static
     * initializer, so until then it holds Java's default false, and any guarded check reached
     * while INSTANCE is being constructed calls Assertions.check whatever the assertion setting.
     */
    static final boolean assertionsDisabled;
    
    /**
     * Only the static initializer calls this constructor, so INSTANCE is the one object of this
     * exact class; the name and number go to the base widget unchanged.
     */
    private NumberFieldWidget() {
        super("number_field_widget", 2280);
    }
    
    /**
     * Lets a subclass pass its own name and number to the base widget. A subclass still uses the
     * static descriptors of this class, which were built with NumberFieldWidget.INSTANCE rather
     * than the subclass object.
     */
    protected NumberFieldWidget(final String string, final int n) {
        super(string, n);
    }
    
    @Override
    public void initProperties() {
        // Hands the base widget's PROPERTIES list to addProperties, so this widget's nine
        // descriptors are registered through the same list the base widget exposes.
        this.addProperties(BaseWidget.PROPERTIES);
    }
    
    @Override
    protected void addProperties(final List list) {
        // The base widget registers its own properties first, so whatever order addProperty
        // records puts base entries ahead of these nine.
        super.addProperties(list);
        // Each getter builds its descriptor on first call, so when nothing has asked for a
        // descriptor earlier, this registration is where it is first created.
        this.addProperty(this.getValueText(), list);
        this.addProperty(this.getIsRanged(), list);
        this.addProperty(this.getCanAdjustValueWithMouse(), list);
        this.addProperty(this.getMinDigits(), list);
        this.addProperty(this.getPreferredDigits(), list);
        this.addProperty(this.getIsEditingValue(), list);
        this.addProperty(this.getShouldShowBar(), list);
        this.addProperty(this.getButtonState(), list);
        this.addProperty(this.getHorizTextAlignment(), list);
    }
    
    @Override
    public void resetState() {
        // Adds no number-field state of its own; resetting is left entirely to the base widget.
        super.resetState();
    }
    
    @Override
    public Class getModelClass() {
        // Matches the type produced by newModel and the type every forwarding overload casts to; a
        // host of any other class makes those casts throw ClassCastException.
        return NumberFieldModel.class;
    }
    
    /**
     * Returns a new model on every call. createModel routes through this method, so a subclass
     * that overrides newModel changes what createModel returns as well.
     */
    protected NumberFieldModel newModel() {
        return new NumberFieldModel();
    }
    
    @Override
    public boolean supportsEditing() {
        // Always reports that this widget supports editing; the method has no branch.
        return true;
    }
    
    public NumberFieldModel getPrototype() {
        // Returns NumberFieldModel.getDefaultInstance() on each call; getBasePrototype returns the
        // same object under the base ParamModel type.
        return NumberFieldModel.getDefaultInstance();
    }
    
    @Override
    public boolean isExclusive() {
        // Always false; the widget never reports itself as exclusive.
        return false;
    }
    
    /**
     * Builds the value-text descriptor on the first call and returns that same object on every
     * later call. Its id 8232 is the key the string dispatch methods match to the model's
     * valueText, so changing the id here without changing those cases would stop the descriptor
     * from reaching the model. It is built with an empty string, INSTANCE, and 0 and
     * Integer.MAX_VALUE among its arguments.
     */
    public StringProperty getValueText() {
        if (NumberFieldWidget.valueText == null) {
            NumberFieldWidget.valueText = new StringProperty("value_text", 8232, NumberFieldWidget.INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        }
        // When assertions are enabled, a false result from Assertions.check throws AssertionError;
        // when they are disabled, the && short-circuits and Assertions.check is never called. The
        // same guard recurs in every getter and dispatch method.
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(NumberFieldWidget.valueText != null)) {
            throw new AssertionError();
        }
        return NumberFieldWidget.valueText;
    }
    
    public BooleanProperty getIsRanged() {
        // Id 8233, built with false; the boolean dispatch maps 8233 to the model's ranged field
        // and its isRanged, setRanged and applyRanged methods.
        if (NumberFieldWidget.isRanged == null) {
            NumberFieldWidget.isRanged = new BooleanProperty("is_ranged", 8233, NumberFieldWidget.INSTANCE, false, 394);
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(NumberFieldWidget.isRanged != null)) {
            throw new AssertionError();
        }
        return NumberFieldWidget.isRanged;
    }
    
    public BooleanProperty getCanAdjustValueWithMouse() {
        // Id 8234, built with true; the boolean dispatch maps 8234 to the model's
        // canAdjustValueWithMouse field and methods.
        if (NumberFieldWidget.canAdjustValueWithMouse == null) {
            NumberFieldWidget.canAdjustValueWithMouse = new BooleanProperty("can_adjust_value_with_mouse", 8234, NumberFieldWidget.INSTANCE, true, 394);
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(NumberFieldWidget.canAdjustValueWithMouse != null)) {
            throw new AssertionError();
        }
        return NumberFieldWidget.canAdjustValueWithMouse;
    }
    
    public IntegerProperty getMinDigits() {
        // Id 8235, built with 5, and Integer.MIN_VALUE and Integer.MAX_VALUE as its last two
        // arguments, spanning the whole int range. The int dispatch maps 8235 to the model's
        // minDigits.
        if (NumberFieldWidget.minDigits == null) {
            NumberFieldWidget.minDigits = new IntegerProperty("min_digits", 8235, NumberFieldWidget.INSTANCE, 5, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(NumberFieldWidget.minDigits != null)) {
            throw new AssertionError();
        }
        return NumberFieldWidget.minDigits;
    }
    
    public IntegerProperty getPreferredDigits() {
        // Id 8236, built like minDigits with 5 and the full int range; the int dispatch maps 8236
        // to the model's preferredDigits.
        if (NumberFieldWidget.preferredDigits == null) {
            NumberFieldWidget.preferredDigits = new IntegerProperty("preferred_digits", 8236, NumberFieldWidget.INSTANCE, 5, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(NumberFieldWidget.preferredDigits != null)) {
            throw new AssertionError();
        }
        return NumberFieldWidget.preferredDigits;
    }
    
    public BooleanProperty getIsEditingValue() {
        // Id 8237, built with false; the boolean dispatch maps 8237 to the model's editingValue
        // field and methods.
        if (NumberFieldWidget.isEditingValue == null) {
            NumberFieldWidget.isEditingValue = new BooleanProperty("is_editing_value", 8237, NumberFieldWidget.INSTANCE, false, 394);
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(NumberFieldWidget.isEditingValue != null)) {
            throw new AssertionError();
        }
        return NumberFieldWidget.isEditingValue;
    }
    
    public BooleanProperty getShouldShowBar() {
        // Id 8238, built with true; the boolean dispatch maps 8238 to the model's showBar field
        // and methods.
        if (NumberFieldWidget.shouldShowBar == null) {
            NumberFieldWidget.shouldShowBar = new BooleanProperty("should_show_bar", 8238, NumberFieldWidget.INSTANCE, true, 394);
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(NumberFieldWidget.shouldShowBar != null)) {
            throw new AssertionError();
        }
        return NumberFieldWidget.shouldShowBar;
    }
    
    public EnumProperty getButtonState() {
        // Id 8239, built from the enum type ButtonState.TYPE and its value at index 0. valueAt(0)
        // is evaluated only on the first call, when the field is still null. The ParamValue
        // dispatch maps 8239 to buttonState and casts incoming values to ButtonStateValue.
        if (NumberFieldWidget.buttonState == null) {
            NumberFieldWidget.buttonState = new EnumProperty("button_state", 8239, NumberFieldWidget.INSTANCE, ButtonState.TYPE, ButtonState.TYPE.valueAt(0), 387);
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(NumberFieldWidget.buttonState != null)) {
            throw new AssertionError();
        }
        return NumberFieldWidget.buttonState;
    }
    
    public FloatProperty getHorizTextAlignment() {
        if (NumberFieldWidget.horizTextAlignment == null) {
            // Id 8240, built with 1.0f and two null trailing arguments; the float dispatch handles
            // 8240 and no other id.
            NumberFieldWidget.horizTextAlignment = new FloatProperty("horiz_text_alignment", 8240, NumberFieldWidget.INSTANCE, 1.0f, 394, null, null);
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(NumberFieldWidget.horizTextAlignment != null)) {
            throw new AssertionError();
        }
        return NumberFieldWidget.horizTextAlignment;
    }
    
    // Per-type dispatch by property id; unknown ids fall through to the base widget.
    
    protected void setIntField(final NumberFieldModel numberFieldModel, final int n, final int n2) {
        // Writes straight into the model's minDigits or preferredDigits field for ids 8235 and
        // 8236. Unlike setInt it does not call setMinDigits or setPreferredDigits, so whatever
        // those setters do beyond the assignment does not happen on this path.
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        // Every dispatch method rejects id 0 under assertions, so 0 is never a property key in
        // this class.
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        // Example: setIntField(model, 8235, 3) leaves model.minDigits equal to 3, while an id with
        // no case here, such as 8232, goes to the base widget's version.
        switch (n) {
            case 8235: {
                numberFieldModel.minDigits = n2;
                break;
            }
            case 8236: {
                numberFieldModel.preferredDigits = n2;
                break;
            }
            default: {
                // The cast picks the base widget's ParamModel overload. Because the call uses
                // super, it runs BaseWidget's implementation and not this class's ParamModel
                // override, which would cast back and call this method again.
                super.setIntField((ParamModel)numberFieldModel, n, n2);
                break;
            }
        }
    }
    
    /**
     * Answers three ids from the model's getters and hands every other id to the base widget. The
     * result is whatever the model getter returns; no range check happens here, even though
     * minDigits and preferredDigits were built with the full int range.
     */
    public int getInt(final NumberFieldModel numberFieldModel, final int n) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            // Id 14 has no descriptor in this class but is still answered here, from the model's
            // getParam14.
            case 14: {
                return numberFieldModel.getParam14();
            }
            case 8235: {
                return numberFieldModel.getMinDigits();
            }
            case 8236: {
                return numberFieldModel.getPreferredDigits();
            }
            default: {
                // Without a cast, Java resolves this call to the most specific base overload that
                // accepts a NumberFieldModel argument.
                return super.getInt((ParamModel)numberFieldModel, n);
            }
        }
    }
    
    /**
     * Sets ids 8235 and 8236 through the model's setters, unlike setIntField, which assigns the
     * fields directly. Every other id, 14 included, goes to the base widget's setInt.
     */
    public void setInt(final NumberFieldModel numberFieldModel, final int n, final int n2) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8235: {
                // Example: setInt(model, 8235, 7) calls model.setMinDigits(7), so any work that
                // setter does along with the assignment takes place.
                numberFieldModel.setMinDigits(n2);
                break;
            }
            case 8236: {
                numberFieldModel.setPreferredDigits(n2);
                break;
            }
            default: {
                // The ParamVisitor cast chooses which base overload receives unknown ids, and the
                // super call keeps this class's ParamVisitor override out of the path, so the call
                // cannot loop back here.
                super.setInt((ParamVisitor)numberFieldModel, n, n2);
                break;
            }
        }
    }
    
    /**
     * Routes ids 8235 and 8236 to the model's apply methods, a separate path from both the raw
     * field write and the setter. Which of these a caller needs depends on what the model's apply
     * and set methods do.
     */
    public void applyInt(final NumberFieldModel numberFieldModel, final int n, final int n2) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8235: {
                // Example: applyInt(model, 8235, 2) calls model.applyMinDigits(2); nothing else in
                // this class is touched.
                numberFieldModel.applyMinDigits(n2);
                break;
            }
            case 8236: {
                numberFieldModel.applyPreferredDigits(n2);
                break;
            }
            default: {
                super.applyInt((ParamVisitor)numberFieldModel, n, n2);
                break;
            }
        }
    }
    
    /**
     * Registers a ChangeListener on the model for ids 8235 or 8236 and defers any other id to the
     * base widget. A listener added here should later be removed with the same id so that it
     * reaches the same model list.
     */
    public void addIntListener(final NumberFieldModel numberFieldModel, final int n, final ChangeListener changeListener) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8235: {
                // The listener is attached to this model object only; other NumberFieldModel
                // instances are not affected.
                numberFieldModel.addMinDigitsListener(changeListener);
                break;
            }
            case 8236: {
                numberFieldModel.addPreferredDigitsListener(changeListener);
                break;
            }
            default: {
                super.addIntListener((ParamVisitor)numberFieldModel, n, changeListener);
                break;
            }
        }
    }
    
    /**
     * Mirrors addIntListener id for id, so a listener added for 8235 is removed from the same
     * minDigits list.
     */
    public void removeIntListener(final NumberFieldModel numberFieldModel, final int n, final ChangeListener changeListener) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8235: {
                numberFieldModel.removeMinDigitsListener(changeListener);
                break;
            }
            case 8236: {
                numberFieldModel.removePreferredDigitsListener(changeListener);
                break;
            }
            default: {
                super.removeIntListener((ParamVisitor)numberFieldModel, n, changeListener);
                break;
            }
        }
    }
    
    /**
     * Writes the model's boolean fields directly for the twelve ids listed, skipping the model
     * setters that setBoolean calls. Any id not listed, 7600 to 7602 included, goes to the base
     * widget's raw write.
     */
    protected void setBooleanField(final NumberFieldModel numberFieldModel, final int n, final boolean b) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8233: {
                // Id 8233 is the isRanged descriptor's id; on the model the field is named ranged.
                numberFieldModel.ranged = b;
                break;
            }
            case 8234: {
                // Id 8234 lands in a field whose name matches the descriptor, unlike 8233, 8237
                // and 8238, whose model fields drop the is or should prefix.
                numberFieldModel.canAdjustValueWithMouse = b;
                break;
            }
            case 8237: {
                numberFieldModel.editingValue = b;
                break;
            }
            case 8238: {
                numberFieldModel.showBar = b;
                break;
            }
            // The ids from 8244 onward have no descriptor in this class, yet the model holds a
            // field for each, named after the id.
            case 8244: {
                numberFieldModel.param8244 = b;
                break;
            }
            case 8246: {
                numberFieldModel.param8246 = b;
                break;
            }
            case 8248: {
                numberFieldModel.param8248 = b;
                break;
            }
            case 8257: {
                numberFieldModel.param8257 = b;
                break;
            }
            case 8258: {
                numberFieldModel.param8258 = b;
                break;
            }
            case 8262: {
                numberFieldModel.param8262 = b;
                break;
            }
            case 10570: {
                numberFieldModel.param10570 = b;
                break;
            }
            case 12360: {
                numberFieldModel.param12360 = b;
                break;
            }
            default: {
                // No cast here, so Java picks the most specific base overload that accepts a
                // NumberFieldModel.
                super.setBooleanField(numberFieldModel, n, b);
                break;
            }
        }
    }
    
    /**
     * Reads fifteen boolean ids from the model's getters: the four descriptor ids, 7600 to 7602,
     * and eight ids with no descriptor here. Every other id goes to the base widget.
     */
    public boolean getBoolean(final NumberFieldModel numberFieldModel, final int n) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            // Ids 7600, 7601 and 7602 are read through the model's isParam getters and have no
            // field write in setBooleanField.
            case 7600: {
                return numberFieldModel.isParam7600();
            }
            case 7601: {
                return numberFieldModel.isParam7601();
            }
            case 7602: {
                return numberFieldModel.isParam7602();
            }
            case 8233: {
                // Example: getBoolean(model, 8233) returns model.isRanged(), the value
                // setBoolean(model, 8233, true) would change through setRanged.
                return numberFieldModel.isRanged();
            }
            case 8234: {
                return numberFieldModel.canAdjustValueWithMouse();
            }
            case 8237: {
                return numberFieldModel.isEditingValue();
            }
            case 8238: {
                return numberFieldModel.shouldShowBar();
            }
            case 8244: {
                return numberFieldModel.isParam8244();
            }
            case 8246: {
                return numberFieldModel.isParam8246();
            }
            case 8248: {
                return numberFieldModel.isParam8248();
            }
            case 8257: {
                return numberFieldModel.isParam8257();
            }
            case 8258: {
                return numberFieldModel.isParam8258();
            }
            case 8262: {
                return numberFieldModel.isParam8262();
            }
            case 10570: {
                return numberFieldModel.isParam10570();
            }
            case 12360: {
                return numberFieldModel.isParam12360();
            }
            default: {
                return super.getBoolean(numberFieldModel, n);
            }
        }
    }
    
    /**
     * Writes the thirteen boolean ids listed through the model's setters; any other id is passed
     * to the base widget's setBoolean.
     */
    public void setBoolean(final NumberFieldModel numberFieldModel, final int n, final boolean b) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 7600: {
                numberFieldModel.setParam7600(b);
                break;
            }
            case 7602: {
                numberFieldModel.setParam7602(b);
                break;
            }
            case 8233: {
                // Example: setBoolean(model, 8233, false) calls model.setRanged(false), whereas
                // setBooleanField with the same id assigns model.ranged directly.
                numberFieldModel.setRanged(b);
                break;
            }
            case 8234: {
                numberFieldModel.setCanAdjustValueWithMouse(b);
                break;
            }
            case 8237: {
                numberFieldModel.setEditingValue(b);
                break;
            }
            case 8238: {
                numberFieldModel.setShowBar(b);
                break;
            }
            case 8246: {
                numberFieldModel.setParam8246(b);
                break;
            }
            case 8248: {
                numberFieldModel.setParam8248(b);
                break;
            }
            case 8257: {
                numberFieldModel.setParam8257(b);
                break;
            }
            case 8258: {
                numberFieldModel.setParam8258(b);
                break;
            }
            case 8262: {
                numberFieldModel.setParam8262(b);
                break;
            }
            case 10570: {
                numberFieldModel.setParam10570(b);
                break;
            }
            case 12360: {
                numberFieldModel.setParam12360(b);
                break;
            }
            default: {
                super.setBoolean(numberFieldModel, n, b);
                break;
            }
        }
    }
    
    /**
     * Calls the model's apply methods for the same twelve ids that setBooleanField writes; every
     * other id goes to the base widget's applyBoolean.
     */
    public void applyBoolean(final NumberFieldModel numberFieldModel, final int n, final boolean b) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8233: {
                numberFieldModel.applyRanged(b);
                break;
            }
            case 8234: {
                numberFieldModel.applyCanAdjustValueWithMouse(b);
                break;
            }
            case 8237: {
                numberFieldModel.applyEditingValue(b);
                break;
            }
            case 8238: {
                numberFieldModel.applyShowBar(b);
                break;
            }
            case 8244: {
                numberFieldModel.applyParam8244(b);
                break;
            }
            case 8246: {
                numberFieldModel.applyParam8246(b);
                break;
            }
            case 8248: {
                numberFieldModel.applyParam8248(b);
                break;
            }
            case 8257: {
                numberFieldModel.applyParam8257(b);
                break;
            }
            case 8258: {
                numberFieldModel.applyParam8258(b);
                break;
            }
            case 8262: {
                numberFieldModel.applyParam8262(b);
                break;
            }
            case 10570: {
                numberFieldModel.applyParam10570(b);
                break;
            }
            case 12360: {
                numberFieldModel.applyParam12360(b);
                break;
            }
            default: {
                super.applyBoolean(numberFieldModel, n, b);
                break;
            }
        }
    }
    
    /**
     * Attaches a listener for each of the fifteen ids getBoolean can read, so any boolean readable
     * here can also be observed. Other ids go to the base widget.
     */
    public void addBooleanListener(final NumberFieldModel numberFieldModel, final int n, final ChangeListener changeListener) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 7600: {
                // Ids 7600 to 7602 get their own listener lists on the model, separate from the
                // descriptor-backed ones.
                numberFieldModel.addParam7600Listener(changeListener);
                break;
            }
            case 7601: {
                numberFieldModel.addParam7601Listener(changeListener);
                break;
            }
            case 7602: {
                numberFieldModel.addParam7602Listener(changeListener);
                break;
            }
            case 8233: {
                numberFieldModel.addRangedListener(changeListener);
                break;
            }
            case 8234: {
                numberFieldModel.addCanAdjustValueWithMouseListener(changeListener);
                break;
            }
            case 8237: {
                numberFieldModel.addEditingValueListener(changeListener);
                break;
            }
            case 8238: {
                numberFieldModel.addShowBarListener(changeListener);
                break;
            }
            case 8244: {
                numberFieldModel.addParam8244Listener(changeListener);
                break;
            }
            case 8246: {
                numberFieldModel.addParam8246Listener(changeListener);
                break;
            }
            case 8248: {
                numberFieldModel.addParam8248Listener(changeListener);
                break;
            }
            case 8257: {
                numberFieldModel.addParam8257Listener(changeListener);
                break;
            }
            case 8258: {
                numberFieldModel.addParam8258Listener(changeListener);
                break;
            }
            case 8262: {
                numberFieldModel.addParam8262Listener(changeListener);
                break;
            }
            case 10570: {
                numberFieldModel.addParam10570Listener(changeListener);
                break;
            }
            case 12360: {
                numberFieldModel.addParam12360Listener(changeListener);
                break;
            }
            default: {
                super.addBooleanListener(numberFieldModel, n, changeListener);
                break;
            }
        }
    }
    
    /**
     * Mirrors addBooleanListener for all fifteen ids, so a listener is always removed from the
     * same model list it was added to.
     */
    public void removeBooleanListener(final NumberFieldModel numberFieldModel, final int n, final ChangeListener changeListener) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 7600: {
                numberFieldModel.removeParam7600Listener(changeListener);
                break;
            }
            case 7601: {
                numberFieldModel.removeParam7601Listener(changeListener);
                break;
            }
            case 7602: {
                numberFieldModel.removeParam7602Listener(changeListener);
                break;
            }
            case 8233: {
                numberFieldModel.removeRangedListener(changeListener);
                break;
            }
            case 8234: {
                numberFieldModel.removeCanAdjustValueWithMouseListener(changeListener);
                break;
            }
            case 8237: {
                numberFieldModel.removeEditingValueListener(changeListener);
                break;
            }
            case 8238: {
                numberFieldModel.removeShowBarListener(changeListener);
                break;
            }
            case 8244: {
                numberFieldModel.removeParam8244Listener(changeListener);
                break;
            }
            case 8246: {
                numberFieldModel.removeParam8246Listener(changeListener);
                break;
            }
            case 8248: {
                numberFieldModel.removeParam8248Listener(changeListener);
                break;
            }
            case 8257: {
                numberFieldModel.removeParam8257Listener(changeListener);
                break;
            }
            case 8258: {
                numberFieldModel.removeParam8258Listener(changeListener);
                break;
            }
            case 8262: {
                numberFieldModel.removeParam8262Listener(changeListener);
                break;
            }
            case 10570: {
                numberFieldModel.removeParam10570Listener(changeListener);
                break;
            }
            case 12360: {
                numberFieldModel.removeParam12360Listener(changeListener);
                break;
            }
            default: {
                super.removeBooleanListener(numberFieldModel, n, changeListener);
                break;
            }
        }
    }
    
    /**
     * Raw string write for the value text (8232) and param8243 (8243); every other id goes to the
     * base widget.
     */
    protected void setStringField(final NumberFieldModel numberFieldModel, final int n, final String s) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8232: {
                // The string is stored as given; this method does no null or length check,
                // whatever the arguments the valueText descriptor was built with.
                numberFieldModel.valueText = s;
                break;
            }
            case 8243: {
                numberFieldModel.param8243 = s;
                break;
            }
            default: {
                super.setStringField(numberFieldModel, n, s);
                break;
            }
        }
    }
    
    /**
     * Returns the model's string for 7607, 8232 or 8243; any other id is answered by the base
     * widget.
     */
    public String getString(final NumberFieldModel numberFieldModel, final int n) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 7607: {
                // Id 7607 has no descriptor or raw field write in this class; it is reached only
                // through the model's getter, setter and listener methods.
                return numberFieldModel.getParam7607();
            }
            case 8232: {
                return numberFieldModel.getValueText();
            }
            case 8243: {
                return numberFieldModel.getParam8243();
            }
            default: {
                return super.getString(numberFieldModel, n);
            }
        }
    }
    
    /**
     * Sets 7607, 8232 and 8243 through the model's setters, unlike setStringField, which assigns
     * the fields directly for 8232 and 8243 only.
     */
    public void setString(final NumberFieldModel numberFieldModel, final int n, final String s) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 7607: {
                numberFieldModel.setParam7607(s);
                break;
            }
            case 8232: {
                numberFieldModel.setValueText(s);
                break;
            }
            case 8243: {
                numberFieldModel.setParam8243(s);
                break;
            }
            default: {
                super.setString(numberFieldModel, n, s);
                break;
            }
        }
    }
    
    /**
     * Applies only 8232 and 8243 through the model; 7607 goes to the base widget's applyString.
     */
    public void applyString(final NumberFieldModel numberFieldModel, final int n, final String s) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8232: {
                numberFieldModel.applyValueText(s);
                break;
            }
            case 8243: {
                numberFieldModel.applyParam8243(s);
                break;
            }
            default: {
                super.applyString(numberFieldModel, n, s);
                break;
            }
        }
    }
    
    /**
     * Listener registration covers the same three ids as getString, so every string readable here
     * can be observed.
     */
    public void addStringListener(final NumberFieldModel numberFieldModel, final int n, final ChangeListener changeListener) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 7607: {
                numberFieldModel.addParam7607Listener(changeListener);
                break;
            }
            case 8232: {
                numberFieldModel.addValueTextListener(changeListener);
                break;
            }
            case 8243: {
                numberFieldModel.addParam8243Listener(changeListener);
                break;
            }
            default: {
                super.addStringListener(numberFieldModel, n, changeListener);
                break;
            }
        }
    }
    
    /**
     * Mirrors addStringListener for 7607, 8232 and 8243.
     */
    public void removeStringListener(final NumberFieldModel numberFieldModel, final int n, final ChangeListener changeListener) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 7607: {
                numberFieldModel.removeParam7607Listener(changeListener);
                break;
            }
            case 8232: {
                numberFieldModel.removeValueTextListener(changeListener);
                break;
            }
            case 8243: {
                numberFieldModel.removeParam8243Listener(changeListener);
                break;
            }
            default: {
                super.removeStringListener(numberFieldModel, n, changeListener);
                break;
            }
        }
    }
    
    /**
     * The only float this class knows is 8240, the horizontal text alignment; it is written
     * straight into the model field, and every other id goes to the base widget.
     */
    protected void setFloatField(final NumberFieldModel numberFieldModel, final int n, final float n2) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8240: {
                // Any float is stored, including values outside whatever range the descriptor's
                // null trailing arguments leave open.
                numberFieldModel.horizTextAlignment = n2;
                break;
            }
            default: {
                super.setFloatField((ParamVisitor)numberFieldModel, n, n2);
                break;
            }
        }
    }
    
    /**
     * Returns the model's horizTextAlignment for 8240; any other float id is answered by the base
     * widget.
     */
    public float getFloat(final NumberFieldModel numberFieldModel, final int n) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8240: {
                return numberFieldModel.getHorizTextAlignment();
            }
            default: {
                return super.getFloat(numberFieldModel, n);
            }
        }
    }
    
    /**
     * Sets 8240 through setHorizTextAlignment instead of the direct field write setFloatField
     * uses.
     */
    public void setFloat(final NumberFieldModel numberFieldModel, final int n, final float n2) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8240: {
                numberFieldModel.setHorizTextAlignment(n2);
                break;
            }
            default: {
                super.setFloat((ParamVisitor)numberFieldModel, n, n2);
                break;
            }
        }
    }
    
    /**
     * Routes 8240 to the model's applyHorizTextAlignment; other ids go to the base widget.
     */
    public void applyFloat(final NumberFieldModel numberFieldModel, final int n, final float n2) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8240: {
                numberFieldModel.applyHorizTextAlignment(n2);
                break;
            }
            default: {
                super.applyFloat((ParamVisitor)numberFieldModel, n, n2);
                break;
            }
        }
    }
    
    /**
     * Attaches a listener to the alignment value for 8240 only; other ids go to the base widget.
     */
    public void addFloatListener(final NumberFieldModel numberFieldModel, final int n, final ChangeListener changeListener) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8240: {
                numberFieldModel.addHorizTextAlignmentListener(changeListener);
                break;
            }
            default: {
                super.addFloatListener(numberFieldModel, n, changeListener);
                break;
            }
        }
    }
    
    /**
     * Mirrors addFloatListener for id 8240.
     */
    public void removeFloatListener(final NumberFieldModel numberFieldModel, final int n, final ChangeListener changeListener) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8240: {
                numberFieldModel.removeHorizTextAlignmentListener(changeListener);
                break;
            }
            default: {
                super.removeFloatListener(numberFieldModel, n, changeListener);
                break;
            }
        }
    }
    
    /**
     * Raw write of the button state for 8239; any other id goes to the base widget.
     */
    protected void setParamValueField(final NumberFieldModel numberFieldModel, final int n, final ParamValue paramValue) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8239: {
                // The cast throws ClassCastException for any ParamValue that is not a
                // ButtonStateValue, while a null value passes the cast and is stored as null.
                numberFieldModel.buttonState = (ButtonStateValue)paramValue;
                break;
            }
            default: {
                super.setParamValueField(numberFieldModel, n, paramValue);
                break;
            }
        }
    }
    
    /**
     * Returns the model's ParamValue for 7603 or 8239; 7603 has no descriptor in this class, and
     * any other id goes to the base widget.
     */
    public ParamValue getParamValue(final NumberFieldModel numberFieldModel, final int n) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 7603: {
                // Id 7603 appears only in this getter among the ParamValue methods here, so
                // setting or observing it goes to the base widget.
                return numberFieldModel.getParam7603();
            }
            case 8239: {
                return numberFieldModel.getButtonState();
            }
            default: {
                return super.getParamValue(numberFieldModel, n);
            }
        }
    }
    
    /**
     * Sets 8239 through setButtonState after the same ButtonStateValue cast as the raw write; any
     * other id goes to the base widget under the ParamVisitor overload.
     */
    public void setParamValue(final NumberFieldModel numberFieldModel, final int n, final ParamValue paramValue) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8239: {
                numberFieldModel.setButtonState((ButtonStateValue)paramValue);
                break;
            }
            default: {
                super.setParamValue((ParamVisitor)numberFieldModel, n, paramValue);
                break;
            }
        }
    }
    
    /**
     * Applies 8239 through applyButtonState; an incompatible value fails at the cast before the
     * model is touched.
     */
    public void applyParamValue(final NumberFieldModel numberFieldModel, final int n, final ParamValue paramValue) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8239: {
                numberFieldModel.applyButtonState((ButtonStateValue)paramValue);
                break;
            }
            default: {
                // Here unknown ids go to the base widget's ValueParamHost overload, while
                // setParamValue uses the ParamVisitor one.
                super.applyParamValue((ValueParamHost)numberFieldModel, n, paramValue);
                break;
            }
        }
    }
    
    /**
     * Observes 8239 on the model; any other id goes to the base widget's ValueParamHost overload.
     */
    public void addParamValueListener(final NumberFieldModel numberFieldModel, final int n, final ChangeListener changeListener) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8239: {
                numberFieldModel.addButtonStateListener(changeListener);
                break;
            }
            default: {
                super.addParamValueListener((ValueParamHost)numberFieldModel, n, changeListener);
                break;
            }
        }
    }
    
    /**
     * Mirrors addParamValueListener for id 8239.
     */
    public void removeParamValueListener(final NumberFieldModel numberFieldModel, final int n, final ChangeListener changeListener) {
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(numberFieldModel != null)) {
            throw new AssertionError();
        }
        if (!NumberFieldWidget.assertionsDisabled && !Assertions.check(n != 0)) {
            throw new AssertionError();
        }
        switch (n) {
            case 8239: {
                numberFieldModel.removeButtonStateListener(changeListener);
                break;
            }
            default: {
                super.removeParamValueListener((ValueParamHost)numberFieldModel, n, changeListener);
                break;
            }
        }
    }
    
    // Host-typed overrides forward to the NumberFieldModel variants above.
    
    @Override
    public void removeBooleanListener(final ParamHost paramHost, final int n, final ChangeListener changeListener) {
        // Each overload from here on casts its host to NumberFieldModel, so Java selects the
        // NumberFieldModel method above instead of this overload; without the cast the call would
        // recurse into itself. A host of any other class throws ClassCastException.
        this.removeBooleanListener((NumberFieldModel)paramHost, n, changeListener);
    }
    
    @Override
    public void addBooleanListener(final ParamHost paramHost, final int n, final ChangeListener changeListener) {
        this.addBooleanListener((NumberFieldModel)paramHost, n, changeListener);
    }
    
    @Override
    public void applyBoolean(final ParamHost paramHost, final int n, final boolean b) {
        this.applyBoolean((NumberFieldModel)paramHost, n, b);
    }
    
    @Override
    public void setBoolean(final ParamHost paramHost, final int n, final boolean b) {
        this.setBoolean((NumberFieldModel)paramHost, n, b);
    }
    
    @Override
    public boolean getBoolean(final ParamHost paramHost, final int n) {
        return this.getBoolean((NumberFieldModel)paramHost, n);
    }
    
    @Override
    protected void setBooleanField(final ParamHost paramHost, final int n, final boolean b) {
        this.setBooleanField((NumberFieldModel)paramHost, n, b);
    }
    
    /**
     * The BooleanParamHost overloads forward the same six boolean operations as the ParamHost
     * group, so either static type reaches the same switch.
     */
    @Override
    public void removeBooleanListener(final BooleanParamHost booleanParamHost, final int n, final ChangeListener changeListener) {
        this.removeBooleanListener((NumberFieldModel)booleanParamHost, n, changeListener);
    }
    
    @Override
    public void addBooleanListener(final BooleanParamHost booleanParamHost, final int n, final ChangeListener changeListener) {
        this.addBooleanListener((NumberFieldModel)booleanParamHost, n, changeListener);
    }
    
    @Override
    public void applyBoolean(final BooleanParamHost booleanParamHost, final int n, final boolean b) {
        this.applyBoolean((NumberFieldModel)booleanParamHost, n, b);
    }
    
    @Override
    public void setBoolean(final BooleanParamHost booleanParamHost, final int n, final boolean b) {
        this.setBoolean((NumberFieldModel)booleanParamHost, n, b);
    }
    
    @Override
    public boolean getBoolean(final BooleanParamHost booleanParamHost, final int n) {
        return this.getBoolean((NumberFieldModel)booleanParamHost, n);
    }
    
    @Override
    protected void setBooleanField(final BooleanParamHost booleanParamHost, final int n, final boolean b) {
        this.setBooleanField((NumberFieldModel)booleanParamHost, n, b);
    }
    
    /**
     * The StringParamHost group forwards the string operations and then the boolean ones, all
     * through the NumberFieldModel cast.
     */
    @Override
    public void removeStringListener(final StringParamHost stringParamHost, final int n, final ChangeListener changeListener) {
        this.removeStringListener((NumberFieldModel)stringParamHost, n, changeListener);
    }
    
    @Override
    public void addStringListener(final StringParamHost stringParamHost, final int n, final ChangeListener changeListener) {
        this.addStringListener((NumberFieldModel)stringParamHost, n, changeListener);
    }
    
    @Override
    public void applyString(final StringParamHost stringParamHost, final int n, final String s) {
        this.applyString((NumberFieldModel)stringParamHost, n, s);
    }
    
    @Override
    public void setString(final StringParamHost stringParamHost, final int n, final String s) {
        this.setString((NumberFieldModel)stringParamHost, n, s);
    }
    
    @Override
    public String getString(final StringParamHost stringParamHost, final int n) {
        return this.getString((NumberFieldModel)stringParamHost, n);
    }
    
    @Override
    protected void setStringField(final StringParamHost stringParamHost, final int n, final String s) {
        this.setStringField((NumberFieldModel)stringParamHost, n, s);
    }
    
    /**
     * Boolean operations received under the StringParamHost type end up in the same fifteen-id
     * switches as every other boolean path.
     */
    @Override
    public void removeBooleanListener(final StringParamHost stringParamHost, final int n, final ChangeListener changeListener) {
        this.removeBooleanListener((NumberFieldModel)stringParamHost, n, changeListener);
    }
    
    @Override
    public void addBooleanListener(final StringParamHost stringParamHost, final int n, final ChangeListener changeListener) {
        this.addBooleanListener((NumberFieldModel)stringParamHost, n, changeListener);
    }
    
    @Override
    public void applyBoolean(final StringParamHost stringParamHost, final int n, final boolean b) {
        this.applyBoolean((NumberFieldModel)stringParamHost, n, b);
    }
    
    @Override
    public void setBoolean(final StringParamHost stringParamHost, final int n, final boolean b) {
        this.setBoolean((NumberFieldModel)stringParamHost, n, b);
    }
    
    @Override
    public boolean getBoolean(final StringParamHost stringParamHost, final int n) {
        return this.getBoolean((NumberFieldModel)stringParamHost, n);
    }
    
    @Override
    protected void setBooleanField(final StringParamHost stringParamHost, final int n, final boolean b) {
        this.setBooleanField((NumberFieldModel)stringParamHost, n, b);
    }
    
    /**
     * The ValueParamHost group covers ParamValue, String and boolean operations, each cast to
     * NumberFieldModel before dispatch.
     */
    @Override
    public void removeParamValueListener(final ValueParamHost valueParamHost, final int n, final ChangeListener changeListener) {
        this.removeParamValueListener((NumberFieldModel)valueParamHost, n, changeListener);
    }
    
    @Override
    public void addParamValueListener(final ValueParamHost valueParamHost, final int n, final ChangeListener changeListener) {
        this.addParamValueListener((NumberFieldModel)valueParamHost, n, changeListener);
    }
    
    @Override
    public void applyParamValue(final ValueParamHost valueParamHost, final int n, final ParamValue paramValue) {
        this.applyParamValue((NumberFieldModel)valueParamHost, n, paramValue);
    }
    
    @Override
    public ParamValue getParamValue(final ValueParamHost valueParamHost, final int n) {
        return this.getParamValue((NumberFieldModel)valueParamHost, n);
    }
    
    @Override
    protected void setParamValueField(final ValueParamHost valueParamHost, final int n, final ParamValue paramValue) {
        this.setParamValueField((NumberFieldModel)valueParamHost, n, paramValue);
    }
    
    /**
     * String operations under ValueParamHost reuse the three-id string switches.
     */
    @Override
    public void removeStringListener(final ValueParamHost valueParamHost, final int n, final ChangeListener changeListener) {
        this.removeStringListener((NumberFieldModel)valueParamHost, n, changeListener);
    }
    
    @Override
    public void addStringListener(final ValueParamHost valueParamHost, final int n, final ChangeListener changeListener) {
        this.addStringListener((NumberFieldModel)valueParamHost, n, changeListener);
    }
    
    @Override
    public void applyString(final ValueParamHost valueParamHost, final int n, final String s) {
        this.applyString((NumberFieldModel)valueParamHost, n, s);
    }
    
    @Override
    public void setString(final ValueParamHost valueParamHost, final int n, final String s) {
        this.setString((NumberFieldModel)valueParamHost, n, s);
    }
    
    @Override
    public String getString(final ValueParamHost valueParamHost, final int n) {
        return this.getString((NumberFieldModel)valueParamHost, n);
    }
    
    @Override
    protected void setStringField(final ValueParamHost valueParamHost, final int n, final String s) {
        this.setStringField((NumberFieldModel)valueParamHost, n, s);
    }
    
    /**
     * Boolean operations under ValueParamHost reuse the boolean switches.
     */
    @Override
    public void removeBooleanListener(final ValueParamHost valueParamHost, final int n, final ChangeListener changeListener) {
        this.removeBooleanListener((NumberFieldModel)valueParamHost, n, changeListener);
    }
    
    @Override
    public void addBooleanListener(final ValueParamHost valueParamHost, final int n, final ChangeListener changeListener) {
        this.addBooleanListener((NumberFieldModel)valueParamHost, n, changeListener);
    }
    
    @Override
    public void applyBoolean(final ValueParamHost valueParamHost, final int n, final boolean b) {
        this.applyBoolean((NumberFieldModel)valueParamHost, n, b);
    }
    
    @Override
    public void setBoolean(final ValueParamHost valueParamHost, final int n, final boolean b) {
        this.setBoolean((NumberFieldModel)valueParamHost, n, b);
    }
    
    @Override
    public boolean getBoolean(final ValueParamHost valueParamHost, final int n) {
        return this.getBoolean((NumberFieldModel)valueParamHost, n);
    }
    
    @Override
    protected void setBooleanField(final ValueParamHost valueParamHost, final int n, final boolean b) {
        this.setBooleanField((NumberFieldModel)valueParamHost, n, b);
    }
    
    @Override
    protected void setIntField(final ParamModel paramModel, final int n, final int n2) {
        // Under the ParamModel type only the raw int write and the int read are overridden; both
        // forward to the id switches.
        this.setIntField((NumberFieldModel)paramModel, n, n2);
    }
    
    @Override
    public int getInt(final ParamModel paramModel, final int n) {
        // Example: getInt(baseTypedHost, 8236) casts the host and returns its
        // getPreferredDigits().
        return this.getInt((NumberFieldModel)paramModel, n);
    }
    
    @Override
    public ParamModel getBasePrototype() {
        // Exposes the shared default NumberFieldModel under the base type by delegating to
        // getPrototype.
        return this.getPrototype();
    }
    
    @Override
    public void removeParamValueListener(final ParamVisitor paramVisitor, final int n, final ChangeListener changeListener) {
        // The ParamVisitor group forwards every operation of all five value types, so a
        // ParamVisitor-typed caller reaches each switch in this class.
        this.removeParamValueListener((NumberFieldModel)paramVisitor, n, changeListener);
    }
    
    @Override
    public void addParamValueListener(final ParamVisitor paramVisitor, final int n, final ChangeListener changeListener) {
        this.addParamValueListener((NumberFieldModel)paramVisitor, n, changeListener);
    }
    
    @Override
    public void applyParamValue(final ParamVisitor paramVisitor, final int n, final ParamValue paramValue) {
        this.applyParamValue((NumberFieldModel)paramVisitor, n, paramValue);
    }
    
    @Override
    public void setParamValue(final ParamVisitor paramVisitor, final int n, final ParamValue paramValue) {
        this.setParamValue((NumberFieldModel)paramVisitor, n, paramValue);
    }
    
    @Override
    protected void setParamValueField(final ParamVisitor paramVisitor, final int n, final ParamValue paramValue) {
        this.setParamValueField((NumberFieldModel)paramVisitor, n, paramValue);
    }
    
    @Override
    public ParamValue getParamValue(final ParamVisitor paramVisitor, final int n) {
        return this.getParamValue((NumberFieldModel)paramVisitor, n);
    }
    
    @Override
    public void removeStringListener(final ParamVisitor paramVisitor, final int n, final ChangeListener changeListener) {
        this.removeStringListener((NumberFieldModel)paramVisitor, n, changeListener);
    }
    
    @Override
    public void addStringListener(final ParamVisitor paramVisitor, final int n, final ChangeListener changeListener) {
        this.addStringListener((NumberFieldModel)paramVisitor, n, changeListener);
    }
    
    @Override
    public void applyString(final ParamVisitor paramVisitor, final int n, final String s) {
        this.applyString((NumberFieldModel)paramVisitor, n, s);
    }
    
    @Override
    public void setString(final ParamVisitor paramVisitor, final int n, final String s) {
        this.setString((NumberFieldModel)paramVisitor, n, s);
    }
    
    @Override
    protected void setStringField(final ParamVisitor paramVisitor, final int n, final String s) {
        this.setStringField((NumberFieldModel)paramVisitor, n, s);
    }
    
    @Override
    public String getString(final ParamVisitor paramVisitor, final int n) {
        return this.getString((NumberFieldModel)paramVisitor, n);
    }
    
    /**
     * Float operations under ParamVisitor reach the single-id 8240 switches.
     */
    @Override
    public void removeFloatListener(final ParamVisitor paramVisitor, final int n, final ChangeListener changeListener) {
        this.removeFloatListener((NumberFieldModel)paramVisitor, n, changeListener);
    }
    
    @Override
    public void addFloatListener(final ParamVisitor paramVisitor, final int n, final ChangeListener changeListener) {
        this.addFloatListener((NumberFieldModel)paramVisitor, n, changeListener);
    }
    
    @Override
    public void applyFloat(final ParamVisitor paramVisitor, final int n, final float n2) {
        this.applyFloat((NumberFieldModel)paramVisitor, n, n2);
    }
    
    @Override
    public void setFloat(final ParamVisitor paramVisitor, final int n, final float n2) {
        this.setFloat((NumberFieldModel)paramVisitor, n, n2);
    }
    
    @Override
    protected void setFloatField(final ParamVisitor paramVisitor, final int n, final float n2) {
        this.setFloatField((NumberFieldModel)paramVisitor, n, n2);
    }
    
    @Override
    public float getFloat(final ParamVisitor paramVisitor, final int n) {
        return this.getFloat((NumberFieldModel)paramVisitor, n);
    }
    
    /**
     * Int operations under ParamVisitor reach the 8235 and 8236 switches, along with getInt's
     * extra id 14.
     */
    @Override
    public void removeIntListener(final ParamVisitor paramVisitor, final int n, final ChangeListener changeListener) {
        this.removeIntListener((NumberFieldModel)paramVisitor, n, changeListener);
    }
    
    @Override
    public void addIntListener(final ParamVisitor paramVisitor, final int n, final ChangeListener changeListener) {
        this.addIntListener((NumberFieldModel)paramVisitor, n, changeListener);
    }
    
    @Override
    public void applyInt(final ParamVisitor paramVisitor, final int n, final int n2) {
        this.applyInt((NumberFieldModel)paramVisitor, n, n2);
    }
    
    @Override
    public void setInt(final ParamVisitor paramVisitor, final int n, final int n2) {
        this.setInt((NumberFieldModel)paramVisitor, n, n2);
    }
    
    @Override
    protected void setIntField(final ParamVisitor paramVisitor, final int n, final int n2) {
        this.setIntField((NumberFieldModel)paramVisitor, n, n2);
    }
    
    @Override
    public int getInt(final ParamVisitor paramVisitor, final int n) {
        return this.getInt((NumberFieldModel)paramVisitor, n);
    }
    
    /**
     * Boolean operations under ParamVisitor reach the same switches as every other host type.
     */
    @Override
    public void removeBooleanListener(final ParamVisitor paramVisitor, final int n, final ChangeListener changeListener) {
        this.removeBooleanListener((NumberFieldModel)paramVisitor, n, changeListener);
    }
    
    @Override
    public void addBooleanListener(final ParamVisitor paramVisitor, final int n, final ChangeListener changeListener) {
        this.addBooleanListener((NumberFieldModel)paramVisitor, n, changeListener);
    }
    
    @Override
    public void applyBoolean(final ParamVisitor paramVisitor, final int n, final boolean b) {
        this.applyBoolean((NumberFieldModel)paramVisitor, n, b);
    }
    
    @Override
    public void setBoolean(final ParamVisitor paramVisitor, final int n, final boolean b) {
        this.setBoolean((NumberFieldModel)paramVisitor, n, b);
    }
    
    @Override
    protected void setBooleanField(final ParamVisitor paramVisitor, final int n, final boolean b) {
        this.setBooleanField((NumberFieldModel)paramVisitor, n, b);
    }
    
    @Override
    public boolean getBoolean(final ParamVisitor paramVisitor, final int n) {
        return this.getBoolean((NumberFieldModel)paramVisitor, n);
    }
    
    @Override
    protected ParamModel createModel() {
        // The base widget's factory hook, delegating to newModel, so both return a new
        // NumberFieldModel for each call.
        return this.newModel();
    }
    
    static {
        // INSTANCE is built before anything else, so every later descriptor creation passes a
        // non-null owner.
        INSTANCE = new NumberFieldWidget();
        // Clearing the descriptor fields after INSTANCE exists throws away any descriptor built
        // during its construction, when INSTANCE was still null; the next getter call then builds
        // a new one bound to INSTANCE.
        NumberFieldWidget.valueText = null;
        NumberFieldWidget.isRanged = null;
        NumberFieldWidget.canAdjustValueWithMouse = null;
        NumberFieldWidget.minDigits = null;
        NumberFieldWidget.preferredDigits = null;
        NumberFieldWidget.isEditingValue = null;
        NumberFieldWidget.shouldShowBar = null;
        NumberFieldWidget.buttonState = null;
        NumberFieldWidget.horizTextAlignment = null;
        // Set last, which is why assertion guards reached earlier in class initialization see the
        // default false and call Assertions.check.
        assertionsDisabled = !NumberFieldWidget.class.desiredAssertionStatus();
    }
}
