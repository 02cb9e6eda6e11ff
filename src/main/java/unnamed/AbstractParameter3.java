/*
 * Stores one string property and thirty-two double properties, each with a getter, a public setter
 * that delegates to a protected apply step, an overridable change hook, and per-instance listener
 * registration. An apply step writes the field only when the new value differs from the old one.
 * It then calls the matching hook with the old value and, if this instance has a dispatcher for
 * that property, passes it a fresh property reference with the new and old values. Dispatchers
 * live in static HashMaps keyed by instance; a map is created on the first add and an entry is
 * dropped when its last listener leaves or the instance is disposed. Most of the remaining
 * overrides forward to the shared kind() object or to handle().
 */
package unnamed;

import com.drarovan.ramona.core.DoublePropertyRef;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;
import com.drarovan.ramona.core.StringPropertyRef;

import java.util.HashMap;

/**
 * Subclasses inherit every field and the store, hook, then dispatch sequence; each public getter
 * and setter asserts isAccessible(), so properties may only be read or written while that check
 * holds, as enforced when assertions are enabled.
 */
public abstract class AbstractParameter3
extends LinkHandle
implements ParameterObject {
    // Listener dispatchers are kept per instance in lazily created static maps.
    private static HashMap labelListeners;
    /**
     * This is the only string-valued property, and it is compared with equals rather than by
     * identity, so a new String object with the same characters counts as no change.
     */
    protected String label = "";
    private static HashMap cutoffListeners;
    protected double cutoff = 0.0;
    private static HashMap resonanceListeners;
    protected double resonance = 0.0;
    private static HashMap driveListeners;
    /**
     * drive and pan start at 1.0 rather than 0.0, so on a fresh instance setDrive(1.0) or
     * setPan(1.0) is skipped and fires nothing, while setting 0.0 is reported with old value 1.0.
     */
    protected double drive = 1.0;
    private static HashMap panListeners;
    protected double pan = 1.0;
    private static HashMap minValueListeners;
    /**
     * minValue and maxValue default to -100000.0 and 100000.0; nothing in this class keeps them
     * ordered or clamps other properties into that span, so setMinValue(200000.0) is stored as
     * given even though it exceeds maxValue.
     */
    protected double minValue = -100000.0;
    private static HashMap maxValueListeners;
    protected double maxValue = 100000.0;
    private static HashMap attackListeners;
    protected double attack = 0.0;
    private static HashMap releaseListeners;
    protected double release = 0.0;
    private static HashMap sustainListeners;
    /**
     * sustain and gain also default to 1.0; every other double defaults to 0.0, which is the value
     * a setter must differ from for its first change to be reported.
     */
    protected double sustain = 1.0;
    private static HashMap gainListeners;
    protected double gain = 1.0;
    private static HashMap decayListeners;
    protected double decay = 0.0;
    private static HashMap widthListeners;
    protected double width = 0.0;
    private static HashMap depthListeners;
    protected double depth = 0.0;
    private static HashMap rateListeners;
    protected double rate = 0.0;
    private static HashMap mixListeners;
    protected double mix = 0.0;
    private static HashMap thresholdListeners;
    protected double threshold = 0.0;
    private static HashMap ratioListeners;
    protected double ratio = 0.0;
    private static HashMap volumeListeners;
    protected double volume = 0.0;
    private static HashMap toneListeners;
    protected double tone = 0.0;
    private static HashMap levelListeners;
    protected double level = 0.0;
    private static HashMap shiftListeners;
    protected double shift = 0.0;
    private static HashMap feedbackListeners;
    protected double feedback = 0.0;
    private static HashMap spreadListeners;
    protected double spread = 0.0;
    private static HashMap tempoListeners;
    protected double tempo = 0.0;
    private static HashMap detuneListeners;
    protected double detune = 0.0;
    private static HashMap phaseListeners;
    protected double phase = 0.0;
    private static HashMap holdTimeListeners;
    protected double holdTime = 0.0;
    private static HashMap kneeListeners;
    protected double knee = 0.0;
    private static HashMap presenceListeners;
    protected double presence = 0.0;
    private static HashMap biasListeners;
    protected double bias = 0.0;
    private static HashMap driftListeners;
    protected double drift = 0.0;
    private static HashMap smoothingListeners;
    protected double smoothing = 0.0;
    /**
     * Evaluated once at class initialization from the JVM assertion setting; every guarded check
     * is skipped when assertions are off, so preconditions such as a non-null label or a live
     * instance are then not enforced here at all.
     */
    static final boolean $assertionsDisabled = !AbstractParameter3.class.desiredAssertionStatus();

    /**
     * Does no setup of its own; the field initializers above supply every default value.
     */
    protected AbstractParameter3() {
    }

    /**
     * Final and empty, so subclasses cannot change it, and calling it affects no property or
     * listener map.
     */
    protected final void initialize() {
    }

    @Override
    public void dispose() {
        // With assertions on, a second dispose fails here; with them off, the removals below
        // repeat harmlessly because HashMap.remove of an absent key leaves the map unchanged.
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        // Each map is null-checked because it exists only after some instance has added a listener
        // for that property; removing this instance's entry stops the static map from keeping this
        // instance and its dispatcher reachable.
        if (labelListeners != null) {
            labelListeners.remove(this);
        }
        if (cutoffListeners != null) {
            cutoffListeners.remove(this);
        }
        if (resonanceListeners != null) {
            resonanceListeners.remove(this);
        }
        if (driveListeners != null) {
            driveListeners.remove(this);
        }
        if (panListeners != null) {
            panListeners.remove(this);
        }
        if (minValueListeners != null) {
            minValueListeners.remove(this);
        }
        if (maxValueListeners != null) {
            maxValueListeners.remove(this);
        }
        if (attackListeners != null) {
            attackListeners.remove(this);
        }
        if (releaseListeners != null) {
            releaseListeners.remove(this);
        }
        if (sustainListeners != null) {
            sustainListeners.remove(this);
        }
        if (gainListeners != null) {
            gainListeners.remove(this);
        }
        if (decayListeners != null) {
            decayListeners.remove(this);
        }
        if (widthListeners != null) {
            widthListeners.remove(this);
        }
        if (depthListeners != null) {
            depthListeners.remove(this);
        }
        if (rateListeners != null) {
            rateListeners.remove(this);
        }
        if (mixListeners != null) {
            mixListeners.remove(this);
        }
        if (thresholdListeners != null) {
            thresholdListeners.remove(this);
        }
        if (ratioListeners != null) {
            ratioListeners.remove(this);
        }
        if (volumeListeners != null) {
            volumeListeners.remove(this);
        }
        if (toneListeners != null) {
            toneListeners.remove(this);
        }
        if (levelListeners != null) {
            levelListeners.remove(this);
        }
        if (shiftListeners != null) {
            shiftListeners.remove(this);
        }
        if (feedbackListeners != null) {
            feedbackListeners.remove(this);
        }
        if (spreadListeners != null) {
            spreadListeners.remove(this);
        }
        if (tempoListeners != null) {
            tempoListeners.remove(this);
        }
        if (detuneListeners != null) {
            detuneListeners.remove(this);
        }
        if (phaseListeners != null) {
            phaseListeners.remove(this);
        }
        if (holdTimeListeners != null) {
            holdTimeListeners.remove(this);
        }
        if (kneeListeners != null) {
            kneeListeners.remove(this);
        }
        if (presenceListeners != null) {
            presenceListeners.remove(this);
        }
        if (biasListeners != null) {
            biasListeners.remove(this);
        }
        if (driftListeners != null) {
            driftListeners.remove(this);
        }
        if (smoothingListeners != null) {
            smoothingListeners.remove(this);
        }
        // Runs last, so every removal above happens while isDisposed() still reported false at
        // entry.
        super.dispose();
    }

    /**
     * Constructs a new ObjectCopier on every call and passes it this object cast to
     * AbstractParameter3Handle; if the runtime class does not implement that type the cast throws
     * ClassCastException, and each adapter below that calls handle() inherits that outcome.
     */
    public AbstractParameter3Handle handle() {
        return new ObjectCopier().copy((AbstractParameter3Handle)this);
    }

    /**
     * Returns the same ParameterKind.INSTANCE for every instance of every subclass, so all field
     * descriptors and the type views returned below come from one shared object.
     */
    public ParameterKind kind() {
        return ParameterKind.INSTANCE;
    }

    /**
     * Reads the link through super.parentLink() rather than this.parentLink(), because the
     * parentLink override below calls this method and going through this would recurse without
     * end; the cast throws ClassCastException if the stored link is not an OwnerLink.
     */
    public OwnerLink parentLinkImpl() {
        return (OwnerLink)super.parentLink();
    }

    /**
     * Allocates a new StringPropertyRef on each call, pairing this instance with the label
     * descriptor from kind(); applyLabel builds one only when it has a dispatcher to hand it to.
     */
    public StringPropertyRef labelParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new StringPropertyRef(this, this.kind().labelField());
    }

    public String getLabel() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.label;
    }

    /**
     * Public entry point that only asserts accessibility and delegates, so a subclass overriding
     * applyLabel changes what this setter does as well.
     */
    public void setLabel(String string) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyLabel(string);
    }

    /**
     * Shared update path for the label; a non-null argument is required but only asserted, and
     * with assertions off a null reaches string.equals and throws NullPointerException before any
     * state changes.
     */
    protected void applyLabel(String string) {
        String string2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && string == null) {
            throw new AssertionError();
        }
        // Content comparison: if label is "Lo", setLabel("Hi") stores "Hi", calls
        // onLabelChanged("Lo"), then fires with new value "Hi" and old value "Lo"; setLabel("Lo")
        // would return without doing anything.
        if (!string.equals(this.label)) {
            string2 = this.label;
            this.label = string;
            // The hook runs after the field is written and before dispatch, so an override already
            // sees getLabel() return the new value; if the hook throws, the new label stays stored
            // and the dispatcher is never called.
            this.onLabelChanged(string2);
            // Two kinds of absence skip dispatch: the static map may never have been created, or
            // this instance may have no dispatcher stored in it.
            if (labelListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)labelListeners.get((Object)this);
                if (changeDispatcher != null) {
                    // Arguments are passed as reference, new value, old value, in that order.
                    changeDispatcher.fireValueChanged((Object)this.labelParam(), (Object)string, (Object)string2);
                }
            }
        }
    }

    /**
     * The base hook does nothing beyond the accessibility assertion; an override receives the
     * previous label while the field already holds the new one.
     */
    protected void onLabelChanged(String string) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a listener for this instance's label only, stored under this object as key in the
     * shared static map.
     */
    public void addLabelListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        // Created lazily on the first label add by any instance and never reset to null
        // afterwards, even when it becomes empty.
        if (labelListeners == null) {
            labelListeners = new HashMap();
        }
        // One dispatcher per instance: the first add for this instance creates and stores it, and
        // later adds reuse it; lookups use this object's equals and hashCode, as HashMap does for
        // every key.
        if ((changeDispatcher = (ChangeDispatcher)labelListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            labelListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    /**
     * Unlike add, removal asserts neither a non-null listener nor a live instance.
     */
    public void removeLabelListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Only checks that some instance has created the map, not that this instance registered
        // anything; with assertions off, a missing map makes the whole call a no-op.
        if (!$assertionsDisabled && !Check.verify(labelListeners != null)) {
            throw new AssertionError();
        }
        if (labelListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)labelListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                // Once the last listener is gone the entry is removed so the map stops referencing
                // this instance; a later add creates a fresh dispatcher.
                if (changeDispatcher.getListenerCount() == 0) {
                    labelListeners.remove((Object)this);
                }
            }
        }
    }

    /**
     * Returns a new DoublePropertyRef each time, bound to this instance and kind().cutoffField();
     * two calls yield distinct objects, so identity comparison between them does not hold.
     */
    public DoublePropertyRef cutoffParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().cutoffField());
    }

    public double getCutoff() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.cutoff;
    }

    /**
     * Asserts accessibility and hands off to applyCutoff, where change detection and dispatch
     * happen.
     */
    public void setCutoff(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyCutoff(d);
    }

    protected void applyCutoff(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Plain != on doubles: setting 0.0 when the field holds 0.0 is skipped, and since -0.0 ==
        // 0.0 in Java, setCutoff(-0.0) on a fresh instance is skipped too and the stored zero
        // keeps its positive sign.
        if (d != this.cutoff) {
            d2 = this.cutoff;
            this.cutoff = d;
            // The hook gets the previous value in d2 while the field already holds d; for example
            // cutoff 0.0 and setCutoff(440.0) call onCutoffChanged(0.0) while getCutoff() already
            // returns 440.0.
            this.onCutoffChanged(d2);
            if (cutoffListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)cutoffListeners.get((Object)this);
                if (changeDispatcher != null) {
                    // Both doubles are boxed to Object for the dispatcher, new value first and old
                    // value second.
                    changeDispatcher.fireValueChanged((Object)this.cutoffParam(), d, d2);
                }
            }
        }
    }

    protected void onCutoffChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Asserts a non-null listener and an accessible, undisposed instance, then creates the cutoff
     * map and this instance's dispatcher only if they do not exist yet.
     */
    public void addCutoffListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (cutoffListeners == null) {
            cutoffListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)cutoffListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            cutoffListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeCutoffListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Passes whenever any instance has ever added a cutoff listener, since the map is shared
        // across instances and never reset to null.
        if (!$assertionsDisabled && !Check.verify(cutoffListeners != null)) {
            throw new AssertionError();
        }
        if (cutoffListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)cutoffListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    cutoffListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef resonanceParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().resonanceField());
    }

    public double getResonance() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.resonance;
    }

    public void setResonance(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyResonance(d);
    }

    /**
     * Reached from setResonance and also callable directly by subclasses; it repeats the
     * accessibility assertion so direct calls are checked as well.
     */
    protected void applyResonance(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // NaN is unequal to everything, so NaN != resonance is always true: assigning NaN stores
        // it and dispatches every time, even when the field already holds NaN.
        if (d != this.resonance) {
            d2 = this.resonance;
            this.resonance = d;
            this.onResonanceChanged(d2);
            if (resonanceListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)resonanceListeners.get((Object)this);
                if (changeDispatcher != null) {
                    // The property reference is built only after a dispatcher is found, so
                    // instances with no resonance listeners never allocate one here.
                    changeDispatcher.fireValueChanged((Object)this.resonanceParam(), d, d2);
                }
            }
        }
    }

    /**
     * Empty default hook that receives the old resonance; the new value is already stored when it
     * runs.
     */
    protected void onResonanceChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addResonanceListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (resonanceListeners == null) {
            resonanceListeners = new HashMap();
        }
        // A null result means this instance has no resonance dispatcher yet, so one is created and
        // stored under this instance as key.
        if ((changeDispatcher = (ChangeDispatcher)resonanceListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            resonanceListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeResonanceListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(resonanceListeners != null)) {
            throw new AssertionError();
        }
        if (resonanceListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)resonanceListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                // Dropping the emptied dispatcher keeps resonanceListeners from holding this
                // instance after its last listener is removed.
                if (changeDispatcher.getListenerCount() == 0) {
                    resonanceListeners.remove((Object)this);
                }
            }
        }
    }

    /**
     * kind() is one shared object, so references from different instances differ only in the
     * instance they carry, not in the drive descriptor.
     */
    public DoublePropertyRef driveParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().driveField());
    }

    public double getDrive() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.drive;
    }

    /**
     * Drive defaults to 1.0, so on a fresh instance setDrive(1.0) has no side effect, while
     * setDrive(2.5) stores 2.5 and reports old value 1.0.
     */
    public void setDrive(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyDrive(d);
    }

    protected void applyDrive(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (d != this.drive) {
            d2 = this.drive;
            this.drive = d;
            // If an override of this hook calls setDrive again, applyDrive re-enters; the outer
            // dispatch still passes its own local d and d2, even though the field may by then hold
            // the inner value.
            this.onDriveChanged(d2);
            if (driveListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)driveListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.driveParam(), d, d2);
                }
            }
        }
    }

    protected void onDriveChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Has the same preconditions as every add method here: a non-null listener, accessibility, and
     * an instance that is not yet disposed.
     */
    public void addDriveListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (driveListeners == null) {
            driveListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)driveListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            driveListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeDriveListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(driveListeners != null)) {
            throw new AssertionError();
        }
        if (driveListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)driveListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                // removeListener is called even for a listener that was never added; the entry is
                // dropped only if the count then reads zero.
                if (changeDispatcher.getListenerCount() == 0) {
                    driveListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef panParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().panField());
    }

    public double getPan() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.pan;
    }

    /**
     * Pan also starts at 1.0: setPan(-1.0) on a fresh instance stores -1.0 and dispatches with old
     * value 1.0, while setPan(1.0) does nothing.
     */
    public void setPan(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyPan(d);
    }

    protected void applyPan(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Exact comparison with no tolerance, so values that differ only in the last bit still
        // count as a change and dispatch.
        if (d != this.pan) {
            d2 = this.pan;
            this.pan = d;
            this.onPanChanged(d2);
            if (panListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)panListeners.get((Object)this);
                if (changeDispatcher != null) {
                    // panParam() asserts accessibility again, although the check at the top of
                    // this method has already passed.
                    changeDispatcher.fireValueChanged((Object)this.panParam(), d, d2);
                }
            }
        }
    }

    /**
     * No-op default hook; overrides get the previous pan as the argument.
     */
    protected void onPanChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addPanListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        // panListeners stays null until the first addPanListener on any instance, which is why
        // every reader checks it for null first.
        if (panListeners == null) {
            panListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)panListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            panListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removePanListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(panListeners != null)) {
            throw new AssertionError();
        }
        if (panListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)panListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                // Counting after each removal ensures an instance with no remaining pan listeners
                // holds no entry in the map.
                if (changeDispatcher.getListenerCount() == 0) {
                    panListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef minValueParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().minValueField());
    }

    public double getMinValue() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.minValue;
    }

    /**
     * Accepts any double, including values above maxValue or infinities; no ordering against
     * maxValue is checked on this path.
     */
    public void setMinValue(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyMinValue(d);
    }

    protected void applyMinValue(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // The default is -100000.0: setMinValue(-100000.0) is skipped, while setMinValue(-50.0)
        // stores -50.0 and dispatches new -50.0 with old -100000.0.
        if (d != this.minValue) {
            d2 = this.minValue;
            this.minValue = d;
            // Runs before dispatch, so anything an override changes is already in place when the
            // dispatcher is called.
            this.onMinValueChanged(d2);
            if (minValueListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)minValueListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.minValueParam(), d, d2);
                }
            }
        }
    }

    protected void onMinValueChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addMinValueListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (minValueListeners == null) {
            minValueListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)minValueListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            minValueListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    /**
     * Removal does not assert that the instance is live, so it can run after dispose; by then this
     * instance's entry is gone, get returns null, and nothing happens.
     */
    public void removeMinValueListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(minValueListeners != null)) {
            throw new AssertionError();
        }
        if (minValueListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)minValueListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    minValueListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef maxValueParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().maxValueField());
    }

    public double getMaxValue() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.maxValue;
    }

    /**
     * The default is 100000.0, so setMaxValue(100000.0) on a fresh instance is a no-op.
     */
    public void setMaxValue(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyMaxValue(d);
    }

    protected void applyMaxValue(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Infinity compares normally: setMaxValue(Double.POSITIVE_INFINITY) differs from 100000.0
        // and is stored and dispatched, and setting it a second time is skipped.
        if (d != this.maxValue) {
            d2 = this.maxValue;
            this.maxValue = d;
            this.onMaxValueChanged(d2);
            if (maxValueListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)maxValueListeners.get((Object)this);
                if (changeDispatcher != null) {
                    // The reference from maxValueParam() carries kind().maxValueField(), which
                    // identifies which property changed alongside the two values.
                    changeDispatcher.fireValueChanged((Object)this.maxValueParam(), d, d2);
                }
            }
        }
    }

    protected void onMaxValueChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Lazily creates maxValueListeners and this instance's dispatcher; the assertions at the top
     * only run when assertions are enabled.
     */
    public void addMaxValueListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (maxValueListeners == null) {
            maxValueListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)maxValueListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            maxValueListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    /**
     * Removal is the only path besides dispose that deletes this instance's maxValue entry.
     */
    public void removeMaxValueListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(maxValueListeners != null)) {
            throw new AssertionError();
        }
        if (maxValueListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)maxValueListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    maxValueListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef attackParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().attackField());
    }

    public double getAttack() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.attack;
    }

    public void setAttack(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyAttack(d);
    }

    /**
     * Uses the same compare, store and hook, then dispatch sequence as the other doubles; nothing
     * here validates the sign, so a negative attack is stored as given.
     */
    protected void applyAttack(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Trace: attack 0.0 and setAttack(0.01) give 0.01 != 0.0, so d2 = 0.0, the field becomes
        // 0.01, the hook gets 0.0, and the dispatcher gets (ref, 0.01, 0.0).
        if (d != this.attack) {
            d2 = this.attack;
            this.attack = d;
            this.onAttackChanged(d2);
            if (attackListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)attackListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.attackParam(), d, d2);
                }
            }
        }
    }

    protected void onAttackChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addAttackListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (attackListeners == null) {
            attackListeners = new HashMap();
        }
        // The assignment inside the condition both fetches and tests, and only a null result
        // triggers creation and put.
        if ((changeDispatcher = (ChangeDispatcher)attackListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            attackListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeAttackListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(attackListeners != null)) {
            throw new AssertionError();
        }
        // With assertions off, an attack map that was never created is tolerated here and the call
        // returns quietly.
        if (attackListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)attackListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    attackListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef releaseParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().releaseField());
    }

    public double getRelease() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.release;
    }

    /**
     * Because of this delegation, overriding applyRelease rather than setRelease is enough to
     * alter the public setter and any subclass call path alike.
     */
    public void setRelease(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyRelease(d);
    }

    protected void applyRelease(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (d != this.release) {
            d2 = this.release;
            this.release = d;
            // The previous release goes to the hook; the field has already been overwritten with
            // d.
            this.onReleaseChanged(d2);
            if (releaseListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)releaseListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.releaseParam(), d, d2);
                }
            }
        }
    }

    protected void onReleaseChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addReleaseListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (releaseListeners == null) {
            releaseListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)releaseListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            releaseListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    /**
     * With assertions on, calling this before any instance has added a release listener throws
     * AssertionError, because the map is still null.
     */
    public void removeReleaseListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(releaseListeners != null)) {
            throw new AssertionError();
        }
        if (releaseListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)releaseListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    releaseListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef sustainParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().sustainField());
    }

    public double getSustain() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.sustain;
    }

    /**
     * Sustain starts at 1.0, like gain and drive, so the first setSustain that differs from 1.0 is
     * the first one reported.
     */
    public void setSustain(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applySustain(d);
    }

    protected void applySustain(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Trace: sustain 1.0 and setSustain(0.7) store 0.7, call onSustainChanged(1.0), and
        // dispatch (ref, 0.7, 1.0); setSustain(0.7) again is skipped.
        if (d != this.sustain) {
            d2 = this.sustain;
            this.sustain = d;
            this.onSustainChanged(d2);
            if (sustainListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)sustainListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.sustainParam(), d, d2);
                }
            }
        }
    }

    /**
     * Base hook that only asserts accessibility; it is called only when sustain really changed.
     */
    protected void onSustainChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addSustainListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (sustainListeners == null) {
            sustainListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)sustainListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            // The dispatcher is stored before the listener is added, so the entry exists even
            // while the dispatcher is momentarily empty.
            sustainListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeSustainListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(sustainListeners != null)) {
            throw new AssertionError();
        }
        if (sustainListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)sustainListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    sustainListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef gainParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().gainField());
    }

    public double getGain() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.gain;
    }

    /**
     * Gain defaults to 1.0; setGain(0.5) dispatches with old value 1.0, and a later setGain(1.0)
     * dispatches with old value 0.5.
     */
    public void setGain(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyGain(d);
    }

    protected void applyGain(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (d != this.gain) {
            d2 = this.gain;
            this.gain = d;
            // Hook first, dispatch second: if the hook throws, the new gain remains stored but the
            // dispatcher is never reached.
            this.onGainChanged(d2);
            if (gainListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)gainListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.gainParam(), d, d2);
                }
            }
        }
    }

    protected void onGainChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Each instance has its own gain dispatcher under its own key, so adding here never causes
     * dispatch for another instance.
     */
    public void addGainListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (gainListeners == null) {
            gainListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)gainListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            gainListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeGainListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(gainListeners != null)) {
            throw new AssertionError();
        }
        if (gainListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)gainListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    // Removing the emptied entry lets a later addGainListener start over with a
                    // new dispatcher.
                    gainListeners.remove((Object)this);
                }
            }
        }
    }

    /**
     * A new reference per call; kind().decayField() identifies the property it stands for.
     */
    public DoublePropertyRef decayParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().decayField());
    }

    public double getDecay() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.decay;
    }

    public void setDecay(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyDecay(d);
    }

    protected void applyDecay(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // decay starts at 0.0: setDecay(0.25) stores 0.25, calls onDecayChanged(0.0), and
        // dispatches (ref, 0.25, 0.0); a second setDecay(0.25) is skipped.
        if (d != this.decay) {
            d2 = this.decay;
            this.decay = d;
            this.onDecayChanged(d2);
            if (decayListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)decayListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.decayParam(), d, d2);
                }
            }
        }
    }

    /**
     * Empty default hook; the argument is the decay before this change.
     */
    protected void onDecayChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addDecayListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        // The map is static, so decay dispatchers for every instance of every subclass share this
        // one HashMap, separated only by instance key.
        if (decayListeners == null) {
            decayListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)decayListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            decayListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeDecayListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Only tests that the shared map exists, not that this instance has a decay dispatcher in
        // it.
        if (!$assertionsDisabled && !Check.verify(decayListeners != null)) {
            throw new AssertionError();
        }
        if (decayListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)decayListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    decayListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef widthParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().widthField());
    }

    public double getWidth() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.width;
    }

    /**
     * Asserts here and again inside applyWidth; both checks vanish when assertions are off.
     */
    public void setWidth(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyWidth(d);
    }

    protected void applyWidth(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Values that differ only in their last bit are still unequal here and therefore dispatch.
        if (d != this.width) {
            d2 = this.width;
            this.width = d;
            this.onWidthChanged(d2);
            if (widthListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)widthListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.widthParam(), d, d2);
                }
            }
        }
    }

    /**
     * Called only after a real change, with the previous width; the base version has no effect.
     */
    protected void onWidthChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addWidthListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        // Created on first use and kept for the life of the class, even after every width listener
        // is removed.
        if (widthListeners == null) {
            widthListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)widthListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            widthListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeWidthListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(widthListeners != null)) {
            throw new AssertionError();
        }
        if (widthListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)widthListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    // Clearing the entry stops widthListeners from referencing this instance once
                    // it has no width listeners.
                    widthListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef depthParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().depthField());
    }

    public double getDepth() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.depth;
    }

    public void setDepth(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyDepth(d);
    }

    protected void applyDepth(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Trace: depth 0.0 and setDepth(-3.0) store -3.0, call onDepthChanged(0.0), and dispatch
        // (ref, -3.0, 0.0); no range check applies.
        if (d != this.depth) {
            d2 = this.depth;
            this.depth = d;
            // A hook that sets depth again re-enters applyDepth, which runs its own full cycle
            // before this outer one dispatches its original pair.
            this.onDepthChanged(d2);
            if (depthListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)depthListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.depthParam(), d, d2);
                }
            }
        }
    }

    protected void onDepthChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Preconditions here are asserted, not checked at runtime, so with assertions off a null
     * listener is passed straight to addListener.
     */
    public void addDepthListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (depthListeners == null) {
            depthListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)depthListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            depthListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    /**
     * Skips the entry quietly when this instance never registered, since get then returns null.
     */
    public void removeDepthListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(depthListeners != null)) {
            throw new AssertionError();
        }
        if (depthListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)depthListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    depthListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef rateParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().rateField());
    }

    public double getRate() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.rate;
    }

    /**
     * Public setter for rate; any subclass override of applyRate takes effect here.
     */
    public void setRate(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyRate(d);
    }

    protected void applyRate(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // NaN makes this test always true, so each setRate(Double.NaN) stores NaN again and
        // dispatches with NaN as both new and old value after the first.
        if (d != this.rate) {
            d2 = this.rate;
            this.rate = d;
            this.onRateChanged(d2);
            if (rateListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)rateListeners.get((Object)this);
                if (changeDispatcher != null) {
                    // New value then old value, boxed as Double objects for the dispatcher.
                    changeDispatcher.fireValueChanged((Object)this.rateParam(), d, d2);
                }
            }
        }
    }

    /**
     * Default hook, a no-op apart from the assertion.
     */
    protected void onRateChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addRateListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (rateListeners == null) {
            rateListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)rateListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            rateListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeRateListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Passes once any instance has added a rate listener, whether or not this one has.
        if (!$assertionsDisabled && !Check.verify(rateListeners != null)) {
            throw new AssertionError();
        }
        if (rateListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)rateListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    rateListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef mixParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().mixField());
    }

    public double getMix() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.mix;
    }

    public void setMix(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyMix(d);
    }

    protected void applyMix(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Trace: mix 0.0 and setMix(0.5) store 0.5 and dispatch (ref, 0.5, 0.0); setMix(0.0)
        // afterwards dispatches (ref, 0.0, 0.5).
        if (d != this.mix) {
            d2 = this.mix;
            this.mix = d;
            // The hook sees the new mix already stored and receives the old one as its argument.
            this.onMixChanged(d2);
            if (mixListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)mixListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.mixParam(), d, d2);
                }
            }
        }
    }

    protected void onMixChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addMixListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (mixListeners == null) {
            mixListeners = new HashMap();
        }
        // A null get means no mix dispatcher exists for this instance yet, so a new one is created
        // and stored.
        if ((changeDispatcher = (ChangeDispatcher)mixListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            mixListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    /**
     * May run after dispose without tripping an assertion; the entry for this instance was already
     * removed there.
     */
    public void removeMixListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(mixListeners != null)) {
            throw new AssertionError();
        }
        if (mixListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)mixListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                // The entry is removed only at a count of zero, so other listeners on this
                // instance keep their dispatcher.
                if (changeDispatcher.getListenerCount() == 0) {
                    mixListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef thresholdParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().thresholdField());
    }

    public double getThreshold() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.threshold;
    }

    /**
     * Delegates to applyThreshold after the accessibility assertion.
     */
    public void setThreshold(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyThreshold(d);
    }

    protected void applyThreshold(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Trace: threshold 0.0 and setThreshold(-20.0) give -20.0 != 0.0, so -20.0 is stored,
        // onThresholdChanged(0.0) runs, and (ref, -20.0, 0.0) is dispatched.
        if (d != this.threshold) {
            d2 = this.threshold;
            this.threshold = d;
            this.onThresholdChanged(d2);
            if (thresholdListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)thresholdListeners.get((Object)this);
                if (changeDispatcher != null) {
                    // thresholdParam() builds the reference only at this point, after a dispatcher
                    // is known to exist.
                    changeDispatcher.fireValueChanged((Object)this.thresholdParam(), d, d2);
                }
            }
        }
    }

    /**
     * No-op base hook receiving the previous threshold.
     */
    protected void onThresholdChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addThresholdListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        // thresholdListeners is created here the first time any instance adds a threshold
        // listener.
        if (thresholdListeners == null) {
            thresholdListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)thresholdListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            thresholdListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    /**
     * Does not assert the instance is live, unlike addThresholdListener.
     */
    public void removeThresholdListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(thresholdListeners != null)) {
            throw new AssertionError();
        }
        if (thresholdListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)thresholdListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    thresholdListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef ratioParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().ratioField());
    }

    public double getRatio() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.ratio;
    }

    /**
     * Public entry point; all change logic lives in applyRatio.
     */
    public void setRatio(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyRatio(d);
    }

    protected void applyRatio(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Since -0.0 == 0.0, setRatio(-0.0) on a fresh instance is skipped and nothing is
        // dispatched.
        if (d != this.ratio) {
            d2 = this.ratio;
            this.ratio = d;
            // The hook's argument is the ratio before the change; getRatio() already returns the
            // new one.
            this.onRatioChanged(d2);
            if (ratioListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)ratioListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.ratioParam(), d, d2);
                }
            }
        }
    }

    protected void onRatioChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Has the same asserted preconditions as every other add method: a non-null listener,
     * accessibility, not disposed.
     */
    public void addRatioListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (ratioListeners == null) {
            ratioListeners = new HashMap();
        }
        // Fetches this instance's ratio dispatcher and creates and stores one only when none
        // exists.
        if ((changeDispatcher = (ChangeDispatcher)ratioListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            ratioListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeRatioListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(ratioListeners != null)) {
            throw new AssertionError();
        }
        if (ratioListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)ratioListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                // An emptied dispatcher is discarded rather than kept, so no empty entries
                // accumulate for this instance.
                if (changeDispatcher.getListenerCount() == 0) {
                    ratioListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef volumeParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().volumeField());
    }

    public double getVolume() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.volume;
    }

    /**
     * Delegates to applyVolume, where the compare and dispatch happen.
     */
    public void setVolume(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyVolume(d);
    }

    protected void applyVolume(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Trace: volume 0.0 and setVolume(0.8) store 0.8, call onVolumeChanged(0.0), and dispatch
        // (ref, 0.8, 0.0) if this instance has a volume dispatcher.
        if (d != this.volume) {
            d2 = this.volume;
            this.volume = d;
            this.onVolumeChanged(d2);
            // Neither a missing map nor a missing entry is an error; the update simply completes
            // without dispatch.
            if (volumeListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)volumeListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.volumeParam(), d, d2);
                }
            }
        }
    }

    /**
     * Empty base hook for volume changes.
     */
    protected void onVolumeChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Creates the map and this instance's dispatcher on demand, then adds the listener to it.
     */
    public void addVolumeListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (volumeListeners == null) {
            volumeListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)volumeListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            volumeListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeVolumeListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // With assertions off, a missing volume map is handled by the null check below.
        if (!$assertionsDisabled && !Check.verify(volumeListeners != null)) {
            throw new AssertionError();
        }
        if (volumeListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)volumeListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    volumeListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef toneParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().toneField());
    }

    public double getTone() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.tone;
    }

    /**
     * Public tone setter; subclasses overriding applyTone alter it too.
     */
    public void setTone(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyTone(d);
    }

    protected void applyTone(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Exact inequality decides whether anything happens; an equal value returns with no hook
        // call and no dispatch.
        if (d != this.tone) {
            d2 = this.tone;
            this.tone = d;
            // Ordering is store, hook, dispatch, so an override of onToneChanged runs before the
            // dispatcher is called.
            this.onToneChanged(d2);
            if (toneListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)toneListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.toneParam(), d, d2);
                }
            }
        }
    }

    /**
     * The argument is the previous tone; the base version does nothing else.
     */
    protected void onToneChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addToneListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (toneListeners == null) {
            toneListeners = new HashMap();
        }
        // Keeps exactly one tone dispatcher per instance key.
        if ((changeDispatcher = (ChangeDispatcher)toneListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            toneListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    /**
     * Drops this instance's tone entry once its dispatcher reports no listeners.
     */
    public void removeToneListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(toneListeners != null)) {
            throw new AssertionError();
        }
        if (toneListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)toneListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    toneListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef levelParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().levelField());
    }

    /**
     * A plain field read behind the accessibility assertion; no computation or caching is
     * involved.
     */
    public double getLevel() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.level;
    }

    public void setLevel(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyLevel(d);
    }

    protected void applyLevel(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Trace: level 0.0 and setLevel(1.5) store 1.5 and dispatch (ref, 1.5, 0.0); setLevel(1.5)
        // again is skipped.
        if (d != this.level) {
            d2 = this.level;
            this.level = d;
            this.onLevelChanged(d2);
            if (levelListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)levelListeners.get((Object)this);
                if (changeDispatcher != null) {
                    // Arguments reach the dispatcher as reference, new level, old level.
                    changeDispatcher.fireValueChanged((Object)this.levelParam(), d, d2);
                }
            }
        }
    }

    /**
     * No-op default; it is called only when level actually changed.
     */
    protected void onLevelChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addLevelListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        // The map is created lazily and is never set back to null.
        if (levelListeners == null) {
            levelListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)levelListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            levelListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeLevelListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(levelListeners != null)) {
            throw new AssertionError();
        }
        if (levelListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)levelListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                // Removing at zero listeners means a later add for this instance starts a new
                // dispatcher.
                if (changeDispatcher.getListenerCount() == 0) {
                    levelListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef shiftParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().shiftField());
    }

    public double getShift() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.shift;
    }

    /**
     * Delegates to applyShift after asserting accessibility.
     */
    public void setShift(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyShift(d);
    }

    protected void applyShift(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Negative values are treated like any other: shift 0.0 and setShift(-12.0) store -12.0
        // and dispatch (ref, -12.0, 0.0).
        if (d != this.shift) {
            d2 = this.shift;
            this.shift = d;
            // If onShiftChanged throws, shift keeps the new value and the dispatcher is not
            // called.
            this.onShiftChanged(d2);
            if (shiftListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)shiftListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.shiftParam(), d, d2);
                }
            }
        }
    }

    /**
     * Base hook receiving the old shift; it has no effect of its own.
     */
    protected void onShiftChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds to this instance's shift dispatcher, creating map and dispatcher if needed.
     */
    public void addShiftListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (shiftListeners == null) {
            shiftListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)shiftListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            shiftListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeShiftListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Checks only that the shared shift map exists, not that this instance has an entry in it.
        if (!$assertionsDisabled && !Check.verify(shiftListeners != null)) {
            throw new AssertionError();
        }
        if (shiftListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)shiftListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    shiftListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef feedbackParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().feedbackField());
    }

    public double getFeedback() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.feedback;
    }

    /**
     * Public setter for feedback; applyFeedback holds the change logic.
     */
    public void setFeedback(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyFeedback(d);
    }

    protected void applyFeedback(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Infinity is a legal value here: setFeedback(Double.POSITIVE_INFINITY) differs from 0.0
        // and is stored and dispatched.
        if (d != this.feedback) {
            d2 = this.feedback;
            this.feedback = d;
            // Runs with feedback already updated and the old value as argument.
            this.onFeedbackChanged(d2);
            if (feedbackListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)feedbackListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.feedbackParam(), d, d2);
                }
            }
        }
    }

    /**
     * Empty default hook.
     */
    protected void onFeedbackChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addFeedbackListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (feedbackListeners == null) {
            feedbackListeners = new HashMap();
        }
        // Reuses an existing feedback dispatcher for this instance or creates and stores a new
        // one.
        if ((changeDispatcher = (ChangeDispatcher)feedbackListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            feedbackListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeFeedbackListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(feedbackListeners != null)) {
            throw new AssertionError();
        }
        if (feedbackListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)feedbackListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                // Removes the instance's feedback entry once no listeners remain.
                if (changeDispatcher.getListenerCount() == 0) {
                    feedbackListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef spreadParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().spreadField());
    }

    public double getSpread() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.spread;
    }

    /**
     * Delegates to applySpread after the accessibility assertion.
     */
    public void setSpread(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applySpread(d);
    }

    protected void applySpread(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // An unchanged spread returns at once, so repeated identical calls neither call the hook
        // nor dispatch.
        if (d != this.spread) {
            d2 = this.spread;
            this.spread = d;
            this.onSpreadChanged(d2);
            if (spreadListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)spreadListeners.get((Object)this);
                if (changeDispatcher != null) {
                    // The spread reference passed here is newly allocated for this dispatch.
                    changeDispatcher.fireValueChanged((Object)this.spreadParam(), d, d2);
                }
            }
        }
    }

    /**
     * Base hook with no effect; the argument is the spread before this update.
     */
    protected void onSpreadChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addSpreadListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        // spreadListeners stays null until the first spread listener is added on any instance.
        if (spreadListeners == null) {
            spreadListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)spreadListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            spreadListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    /**
     * Removal of a spread listener; the listener argument is not asserted non-null here.
     */
    public void removeSpreadListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(spreadListeners != null)) {
            throw new AssertionError();
        }
        if (spreadListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)spreadListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    spreadListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef tempoParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().tempoField());
    }

    /**
     * Returns the stored tempo; the default is 0.0 until a setter changes it.
     */
    public double getTempo() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.tempo;
    }

    public void setTempo(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyTempo(d);
    }

    protected void applyTempo(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Trace: tempo 0.0 and setTempo(120.0) store 120.0, call onTempoChanged(0.0), and dispatch
        // (ref, 120.0, 0.0); zero or negative tempos are not rejected.
        if (d != this.tempo) {
            d2 = this.tempo;
            this.tempo = d;
            // The hook runs before dispatch, so the dispatcher is called only after any work the
            // override does.
            this.onTempoChanged(d2);
            if (tempoListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)tempoListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.tempoParam(), d, d2);
                }
            }
        }
    }

    /**
     * No-op base hook for tempo.
     */
    protected void onTempoChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Lazily creates tempoListeners and this instance's dispatcher before adding the listener.
     */
    public void addTempoListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (tempoListeners == null) {
            tempoListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)tempoListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            tempoListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeTempoListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(tempoListeners != null)) {
            throw new AssertionError();
        }
        if (tempoListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)tempoListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                // When the count reaches zero the entry is dropped, so tempoListeners stops
                // referencing this instance.
                if (changeDispatcher.getListenerCount() == 0) {
                    tempoListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef detuneParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().detuneField());
    }

    public double getDetune() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.detune;
    }

    /**
     * Public detune setter delegating to applyDetune.
     */
    public void setDetune(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyDetune(d);
    }

    protected void applyDetune(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Exact double inequality; the smallest difference counts as a change.
        if (d != this.detune) {
            d2 = this.detune;
            this.detune = d;
            // The hook receives the old detune while the field already holds the new one.
            this.onDetuneChanged(d2);
            if (detuneListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)detuneListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.detuneParam(), d, d2);
                }
            }
        }
    }

    /**
     * Empty default hook.
     */
    protected void onDetuneChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addDetuneListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (detuneListeners == null) {
            detuneListeners = new HashMap();
        }
        // One detune dispatcher per instance key, created on the first add for that instance.
        if ((changeDispatcher = (ChangeDispatcher)detuneListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            detuneListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeDetuneListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // With assertions on, this fails if no instance has ever added a detune listener.
        if (!$assertionsDisabled && !Check.verify(detuneListeners != null)) {
            throw new AssertionError();
        }
        if (detuneListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)detuneListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    detuneListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef phaseParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().phaseField());
    }

    public double getPhase() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.phase;
    }

    /**
     * Delegates to applyPhase, the shared update path.
     */
    public void setPhase(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyPhase(d);
    }

    protected void applyPhase(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Values are stored as given with no wrapping or range reduction, so setPhase(720.0)
        // stores 720.0 and dispatches (ref, 720.0, 0.0) on a fresh instance.
        if (d != this.phase) {
            d2 = this.phase;
            this.phase = d;
            this.onPhaseChanged(d2);
            if (phaseListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)phaseListeners.get((Object)this);
                if (changeDispatcher != null) {
                    // Dispatch happens only when this instance has a phase dispatcher in the map.
                    changeDispatcher.fireValueChanged((Object)this.phaseParam(), d, d2);
                }
            }
        }
    }

    /**
     * Base hook, a no-op apart from the accessibility assertion.
     */
    protected void onPhaseChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addPhaseListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        // The phase map is created on first need and kept afterwards.
        if (phaseListeners == null) {
            phaseListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)phaseListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            phaseListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    /**
     * Safe to call after dispose as far as assertions go, since only accessibility and map
     * existence are asserted.
     */
    public void removePhaseListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(phaseListeners != null)) {
            throw new AssertionError();
        }
        if (phaseListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)phaseListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    phaseListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef holdTimeParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().holdTimeField());
    }

    public double getHoldTime() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.holdTime;
    }

    /**
     * Public setter; applyHoldTime does the compare, hook, and dispatch.
     */
    public void setHoldTime(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyHoldTime(d);
    }

    protected void applyHoldTime(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Trace: holdTime 0.0 and setHoldTime(0.25) store 0.25 and dispatch (ref, 0.25, 0.0);
        // setHoldTime(0.25) again does nothing.
        if (d != this.holdTime) {
            d2 = this.holdTime;
            this.holdTime = d;
            // A throwing hook leaves holdTime updated but skips dispatch.
            this.onHoldTimeChanged(d2);
            if (holdTimeListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)holdTimeListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.holdTimeParam(), d, d2);
                }
            }
        }
    }

    /**
     * Empty default hook receiving the previous hold time.
     */
    protected void onHoldTimeChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a hold-time listener for this instance only.
     */
    public void addHoldTimeListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (holdTimeListeners == null) {
            holdTimeListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)holdTimeListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            holdTimeListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removeHoldTimeListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(holdTimeListeners != null)) {
            throw new AssertionError();
        }
        if (holdTimeListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)holdTimeListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                // The hold-time entry is dropped as soon as its dispatcher reports zero listeners.
                if (changeDispatcher.getListenerCount() == 0) {
                    holdTimeListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef kneeParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().kneeField());
    }

    public double getKnee() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.knee;
    }

    /**
     * Delegates to applyKnee after the assertion.
     */
    public void setKnee(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyKnee(d);
    }

    protected void applyKnee(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Equal values return early; -0.0 against a stored 0.0 counts as equal here.
        if (d != this.knee) {
            d2 = this.knee;
            this.knee = d;
            // The hook sees knee already updated and gets the old value.
            this.onKneeChanged(d2);
            if (kneeListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)kneeListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.kneeParam(), d, d2);
                }
            }
        }
    }

    /**
     * No-op default hook for knee.
     */
    protected void onKneeChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addKneeListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (kneeListeners == null) {
            kneeListeners = new HashMap();
        }
        // Creates and stores a knee dispatcher for this instance when none exists.
        if ((changeDispatcher = (ChangeDispatcher)kneeListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            kneeListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    /**
     * Removal does not check that the instance is still live.
     */
    public void removeKneeListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(kneeListeners != null)) {
            throw new AssertionError();
        }
        if (kneeListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)kneeListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    kneeListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef presenceParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().presenceField());
    }

    public double getPresence() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.presence;
    }

    /**
     * Public presence setter that delegates.
     */
    public void setPresence(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyPresence(d);
    }

    protected void applyPresence(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Trace: presence 0.0 and setPresence(3.0) store 3.0, call the hook with 0.0, and dispatch
        // (ref, 3.0, 0.0).
        if (d != this.presence) {
            d2 = this.presence;
            this.presence = d;
            this.onPresenceChanged(d2);
            if (presenceListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)presenceListeners.get((Object)this);
                if (changeDispatcher != null) {
                    // Arguments are the reference, new presence, and old presence, in that order.
                    changeDispatcher.fireValueChanged((Object)this.presenceParam(), d, d2);
                }
            }
        }
    }

    /**
     * Base hook with no effect.
     */
    protected void onPresenceChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Same asserted preconditions as the other add methods before touching presenceListeners.
     */
    public void addPresenceListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (presenceListeners == null) {
            presenceListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)presenceListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            presenceListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    public void removePresenceListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // This assertion concerns only the shared map's existence, not this instance's
        // registration.
        if (!$assertionsDisabled && !Check.verify(presenceListeners != null)) {
            throw new AssertionError();
        }
        if (presenceListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)presenceListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    presenceListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef biasParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().biasField());
    }

    public double getBias() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.bias;
    }

    /**
     * Delegates to applyBias, so an override of applyBias governs this path too.
     */
    public void setBias(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyBias(d);
    }

    protected void applyBias(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // A NaN argument always counts as a change here, because NaN != bias is true even when
        // bias is already NaN.
        if (d != this.bias) {
            d2 = this.bias;
            this.bias = d;
            // The hook gets the previous bias after the new one is stored.
            this.onBiasChanged(d2);
            if (biasListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)biasListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.biasParam(), d, d2);
                }
            }
        }
    }

    /**
     * Empty default hook.
     */
    protected void onBiasChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addBiasListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        // biasListeners is created on the first add by any instance and shared by all of them.
        if (biasListeners == null) {
            biasListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)biasListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            biasListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    /**
     * Removes a bias listener and drops the instance's entry once it is empty.
     */
    public void removeBiasListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(biasListeners != null)) {
            throw new AssertionError();
        }
        if (biasListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)biasListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                // Once the last bias listener leaves, the map no longer holds this instance.
                if (changeDispatcher.getListenerCount() == 0) {
                    biasListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef driftParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().driftField());
    }

    public double getDrift() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.drift;
    }

    /**
     * Public drift setter delegating to applyDrift.
     */
    public void setDrift(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applyDrift(d);
    }

    protected void applyDrift(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Exact comparison: drift changes and dispatches for any value not == to the stored one.
        if (d != this.drift) {
            d2 = this.drift;
            this.drift = d;
            // Re-entrant sets from inside this hook run their own full cycle before this dispatch,
            // which still reports this call's d and d2.
            this.onDriftChanged(d2);
            if (driftListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)driftListeners.get((Object)this);
                if (changeDispatcher != null) {
                    changeDispatcher.fireValueChanged((Object)this.driftParam(), d, d2);
                }
            }
        }
    }

    /**
     * No-op base hook for drift.
     */
    protected void onDriftChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    public void addDriftListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        if (driftListeners == null) {
            driftListeners = new HashMap();
        }
        // Looks up this instance's drift dispatcher and creates it only when absent.
        if ((changeDispatcher = (ChangeDispatcher)driftListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            driftListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    /**
     * Asserts accessibility and map existence only; an unknown listener or instance leaves the map
     * unchanged unless the count reads zero.
     */
    public void removeDriftListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(driftListeners != null)) {
            throw new AssertionError();
        }
        if (driftListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)driftListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                if (changeDispatcher.getListenerCount() == 0) {
                    driftListeners.remove((Object)this);
                }
            }
        }
    }

    public DoublePropertyRef smoothingParam() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return new DoublePropertyRef(this, this.kind().smoothingField());
    }

    public double getSmoothing() {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        return this.smoothing;
    }

    /**
     * Delegates to applySmoothing, the last property's update path.
     */
    public void setSmoothing(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        this.applySmoothing(d);
    }

    protected void applySmoothing(double d) {
        double d2;
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        // Trace: smoothing 0.0 and setSmoothing(0.9) store 0.9, call onSmoothingChanged(0.0), and
        // dispatch (ref, 0.9, 0.0); setSmoothing(0.9) again is skipped.
        if (d != this.smoothing) {
            d2 = this.smoothing;
            this.smoothing = d;
            // The hook runs between the store and the dispatch, as for every property in this
            // class.
            this.onSmoothingChanged(d2);
            if (smoothingListeners != null) {
                ChangeDispatcher changeDispatcher = (ChangeDispatcher)smoothingListeners.get((Object)this);
                if (changeDispatcher != null) {
                    // smoothingParam() is built here per dispatch with kind().smoothingField().
                    changeDispatcher.fireValueChanged((Object)this.smoothingParam(), d, d2);
                }
            }
        }
    }

    /**
     * Empty default hook receiving the old smoothing value.
     */
    protected void onSmoothingChanged(double d) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a smoothing listener for this instance, subject to the asserted preconditions.
     */
    public void addSmoothingListener(ChangeListener changeListener) {
        ChangeDispatcher changeDispatcher;
        if (!$assertionsDisabled && !Check.verify(changeListener != null)) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(!this.isDisposed())) {
            throw new AssertionError();
        }
        // Lazily creates the smoothing map, which is never reset to null afterwards.
        if (smoothingListeners == null) {
            smoothingListeners = new HashMap();
        }
        if ((changeDispatcher = (ChangeDispatcher)smoothingListeners.get((Object)this)) == null) {
            changeDispatcher = new ChangeDispatcher();
            smoothingListeners.put((Object)this, (Object)changeDispatcher);
        }
        changeDispatcher.addListener(changeListener);
    }

    /**
     * Removal counterpart; dispose also clears this instance's smoothing entry.
     */
    public void removeSmoothingListener(ChangeListener changeListener) {
        if (!$assertionsDisabled && !this.isAccessible()) {
            throw new AssertionError();
        }
        if (!$assertionsDisabled && !Check.verify(smoothingListeners != null)) {
            throw new AssertionError();
        }
        if (smoothingListeners != null) {
            ChangeDispatcher changeDispatcher = (ChangeDispatcher)smoothingListeners.get((Object)this);
            if (changeDispatcher != null) {
                changeDispatcher.removeListener(changeListener);
                // Dropping the empty entry keeps at most one smoothing dispatcher per instance,
                // present only while it has listeners.
                if (changeDispatcher.getListenerCount() == 0) {
                    smoothingListeners.remove((Object)this);
                }
            }
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        // Adds no checks of its own; relations between properties, such as minValue against
        // maxValue, are not checked here, only whatever the superclass checks.
        super.checkInvariants();
    }

    @Override
    public ParentLink parentLink() {
        // Returns the superclass's stored link typed as OwnerLink; parentLinkImpl reads it through
        // super to avoid calling back into this method.
        return this.parentLinkImpl();
    }

    @Override
    public AbstractSetting abstractSetting() {
        // abstractSetting, valueType, modelType, factoryType and contextProvider all return
        // kind(), so they expose one shared ParameterKind under different types, and ParameterKind
        // must implement each of them for these returns to compile.
        return this.kind();
    }

    @Override
    public ParamVisitor paramVisitor() {
        // paramVisitor, linkHandle, floatParamHost, clipProvider and paramModel each call
        // handle(), which constructs a new ObjectCopier on every call; nothing here caches the
        // result between calls.
        return this.handle();
    }

    @Override
    public ValueType valueType() {
        // Same shared kind object as abstractSetting, seen as a ValueType.
        return this.kind();
    }

    @Override
    public LinkHandle linkHandle() {
        // Another view produced through handle(), so it carries the same ClassCastException risk
        // when this object is not an AbstractParameter3Handle.
        return this.handle();
    }

    @Override
    public ModelType modelType() {
        // The shared kind object seen as a ModelType.
        return this.kind();
    }

    @Override
    public FloatParamHost floatParamHost() {
        // The handle() result seen as a FloatParamHost.
        return this.handle();
    }

    @Override
    public FactoryType factoryType() {
        // The shared kind object seen as a FactoryType.
        return this.kind();
    }

    @Override
    public ClipProvider clipProvider() {
        // The handle() result seen as a ClipProvider.
        return this.handle();
    }

    @Override
    public ParamModel paramModel() {
        // The handle() result seen as a ParamModel.
        return this.handle();
    }

    @Override
    public ContextProvider contextProvider() {
        // The shared kind object seen as a ContextProvider.
        return this.kind();
    }

    // Cloning yields a copy made through the handle.
    @Override
    public Object clone() {
        // Returns handle() instead of calling super.clone(), so Object.clone's Cloneable check and
        // field copy are never involved; the result is whatever ObjectCopier.copy produces.
        return this.handle();
    }
}
