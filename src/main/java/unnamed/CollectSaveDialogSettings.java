/*
 * Keeps a set of boolean properties, each in its own field with its own ChangeDispatcher, so a
 * listener hears only the property it was added to. A setter compares the new value with the
 * stored one, stores it, then fires that dispatcher with a PropertyRef of this object and the
 * property's key, the new value and the old one; an equal value fires nothing. Numbered flags are
 * keyed by their number as an Integer, the two collect options by settings read from
 * CollectSaveDialogWidget.instance. The set...Listener methods add listeners; the apply...Listener
 * methods remove them.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.PropertyRef;

/**
 * The instances of {@link CollectSaveDialogWidget}: one field per property, with its listeners.
 */
public class CollectSaveDialogSettings extends ParamModel {
    /**
     * Starts true, so a fresh instance collects external files until told otherwise, while
     * packaged files start off; these initial values are assigned directly and fire no listener.
     */
    boolean collectExternalFiles = true;
    boolean collectPackagedFiles = false;
    /**
     * The numbered flags start false. The fields are package-private, so code in this package that
     * writes one directly changes the value without any listener hearing it; only the setters keep
     * listeners in step.
     */
    boolean flag7600;
    boolean flag7601;
    boolean flag7602;
    boolean flag7624;
    boolean flag7692;
    boolean flag7693;
    boolean flag7697;
    boolean flag7698;
    boolean flag7721;
    boolean flag7728;
    boolean flag7729;
    boolean flag7730;
    boolean flag7731;
    boolean flag7732;
    boolean flag7733;
    boolean flag7734;
    boolean flag7735;
    /**
     * One dispatcher per property: firing one never reaches listeners added to another, and
     * removing a listener from one leaves it on the others.
     */
    private final ChangeDispatcher collectExternalFilesListeners = new ChangeDispatcher();
    private final ChangeDispatcher collectPackagedFilesListeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7600Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7601Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7602Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7624Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7692Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7693Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7697Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7698Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7721Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7728Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7729Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7730Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7731Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7732Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7733Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7734Listeners = new ChangeDispatcher();
    private final ChangeDispatcher flag7735Listeners = new ChangeDispatcher();

    /**
     * Each getter reads its field directly; for the numbered flags that is false until a setter or
     * a direct write from within the package changes it.
     */
    public boolean isFlag7600() {
        return flag7600;
    }

    public boolean isFlag7601() {
        return flag7601;
    }

    public boolean isFlag7602() {
        return flag7602;
    }

    public boolean isFlag7624() {
        return flag7624;
    }

    public boolean isFlag7692() {
        return flag7692;
    }

    public boolean isFlag7693() {
        return flag7693;
    }

    public boolean isFlag7697() {
        return flag7697;
    }

    public boolean isFlag7698() {
        return flag7698;
    }

    public boolean isFlag7721() {
        return flag7721;
    }

    public boolean isFlag7728() {
        return flag7728;
    }

    public boolean isFlag7729() {
        return flag7729;
    }

    public boolean isFlag7730() {
        return flag7730;
    }

    public boolean isFlag7731() {
        return flag7731;
    }

    public boolean isFlag7732() {
        return flag7732;
    }

    public boolean isFlag7733() {
        return flag7733;
    }

    public boolean isFlag7734() {
        return flag7734;
    }

    public boolean isFlag7735() {
        return flag7735;
    }

    public boolean isCollectExternalFiles() {
        return collectExternalFiles;
    }

    public boolean isCollectPackagedFiles() {
        return collectPackagedFiles;
    }

    /**
     * Example: with flag7600 false, setFlag7600(true) stores true and fires with PropertyRef(this,
     * 7600), true, false; a second setFlag7600(true) finds value equal to old and fires nothing.
     */
    public void setFlag7600(boolean value) {
        // Read before the write, because once the field is assigned the old value could no longer
        // be handed to the listeners as the third argument.
        final boolean old = flag7600;
        if (value != old) {
            // Assigned before firing, so a listener that reads the getter during the event already
            // sees the new value; firing first would show it the old one.
            flag7600 = value;
            // The key is built fresh on each change from this object and the boxed property
            // number, so a listener can tell which instance and which flag changed.
            flag7600Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7600)), value, old);
        }
    }

    public void setFlag7602(boolean value) {
        final boolean old = flag7602;
        if (value != old) {
            flag7602 = value;
            flag7602Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7602)), value, old);
        }
    }

    /**
     * Each setter writes only its own field and reads no other, so no flag constrains another and
     * any combination of them can be stored.
     */
    public void setFlag7624(boolean value) {
        final boolean old = flag7624;
        if (value != old) {
            flag7624 = value;
            flag7624Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7624)), value, old);
        }
    }

    public void setFlag7692(boolean value) {
        final boolean old = flag7692;
        if (value != old) {
            flag7692 = value;
            flag7692Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7692)), value, old);
        }
    }

    public void setFlag7693(boolean value) {
        final boolean old = flag7693;
        if (value != old) {
            flag7693 = value;
            flag7693Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7693)), value, old);
        }
    }

    public void setFlag7697(boolean value) {
        final boolean old = flag7697;
        if (value != old) {
            flag7697 = value;
            flag7697Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7697)), value, old);
        }
    }

    public void setFlag7698(boolean value) {
        final boolean old = flag7698;
        if (value != old) {
            flag7698 = value;
            flag7698Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7698)), value, old);
        }
    }

    public void setFlag7721(boolean value) {
        final boolean old = flag7721;
        if (value != old) {
            flag7721 = value;
            flag7721Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7721)), value, old);
        }
    }

    public void setFlag7728(boolean value) {
        final boolean old = flag7728;
        if (value != old) {
            flag7728 = value;
            flag7728Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7728)), value, old);
        }
    }

    public void setFlag7729(boolean value) {
        final boolean old = flag7729;
        if (value != old) {
            flag7729 = value;
            flag7729Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7729)), value, old);
        }
    }

    public void setFlag7730(boolean value) {
        final boolean old = flag7730;
        if (value != old) {
            flag7730 = value;
            flag7730Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7730)), value, old);
        }
    }

    public void setFlag7731(boolean value) {
        final boolean old = flag7731;
        if (value != old) {
            flag7731 = value;
            flag7731Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7731)), value, old);
        }
    }

    public void setFlag7732(boolean value) {
        final boolean old = flag7732;
        if (value != old) {
            flag7732 = value;
            flag7732Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7732)), value, old);
        }
    }

    public void setFlag7733(boolean value) {
        final boolean old = flag7733;
        if (value != old) {
            flag7733 = value;
            flag7733Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7733)), value, old);
        }
    }

    public void setFlag7734(boolean value) {
        final boolean old = flag7734;
        if (value != old) {
            flag7734 = value;
            flag7734Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7734)), value, old);
        }
    }

    public void setFlag7735(boolean value) {
        final boolean old = flag7735;
        if (value != old) {
            flag7735 = value;
            flag7735Listeners.fireValueChanged(new PropertyRef(this, Integer.valueOf(7735)), value, old);
        }
    }

    /**
     * Keyed by the external-files setting object from CollectSaveDialogWidget.instance rather than
     * by a number; that instance is read only when the value actually changes, so a call with the
     * current value never touches it.
     */
    public void setCollectExternalFiles(boolean value) {
        final boolean old = collectExternalFiles;
        if (value != old) {
            collectExternalFiles = value;
            collectExternalFilesListeners.fireValueChanged(new PropertyRef(this, CollectSaveDialogWidget.instance.getExternalFilesSetting()), value, old);
        }
    }

    /**
     * Mirrors setCollectExternalFiles with the packaged-files setting as key; from the initial
     * false, setCollectPackagedFiles(true) fires once with new value true and old value false.
     */
    public void setCollectPackagedFiles(boolean value) {
        final boolean old = collectPackagedFiles;
        if (value != old) {
            collectPackagedFiles = value;
            collectPackagedFilesListeners.fireValueChanged(new PropertyRef(this, CollectSaveDialogWidget.instance.getPackagedFilesSetting()), value, old);
        }
    }

    /**
     * Goes through the ordinary setter, so setting a default fires listeners whenever it differs
     * from the current value, just like any other change; with the initial true,
     * setCollectExternalFilesDefault(true) fires nothing.
     */
    public void setCollectExternalFilesDefault(boolean value) {
        setCollectExternalFiles(value);
    }

    /**
     * Likewise delegates; setCollectPackagedFilesDefault(false) on a fresh instance does nothing
     * because the field already starts false.
     */
    public void setCollectPackagedFilesDefault(boolean value) {
        setCollectPackagedFiles(value);
    }

    /**
     * Adds rather than replaces: each call hands the listener to this flag's dispatcher, and only
     * the matching apply...Listener call takes it back off.
     */
    public void setFlag7600Listener(ChangeListener listener) {
        flag7600Listeners.addListener(listener);
    }

    public void setFlag7601Listener(ChangeListener listener) {
        flag7601Listeners.addListener(listener);
    }

    public void setFlag7602Listener(ChangeListener listener) {
        flag7602Listeners.addListener(listener);
    }

    public void setFlag7624Listener(ChangeListener listener) {
        flag7624Listeners.addListener(listener);
    }

    public void setFlag7692Listener(ChangeListener listener) {
        flag7692Listeners.addListener(listener);
    }

    public void setFlag7693Listener(ChangeListener listener) {
        flag7693Listeners.addListener(listener);
    }

    public void setFlag7697Listener(ChangeListener listener) {
        flag7697Listeners.addListener(listener);
    }

    public void setFlag7698Listener(ChangeListener listener) {
        flag7698Listeners.addListener(listener);
    }

    public void setFlag7721Listener(ChangeListener listener) {
        flag7721Listeners.addListener(listener);
    }

    /**
     * Listeners are per flag: to follow several flags, a listener has to be added through each
     * flag's own adder separately.
     */
    public void setFlag7728Listener(ChangeListener listener) {
        flag7728Listeners.addListener(listener);
    }

    public void setFlag7729Listener(ChangeListener listener) {
        flag7729Listeners.addListener(listener);
    }

    public void setFlag7730Listener(ChangeListener listener) {
        flag7730Listeners.addListener(listener);
    }

    public void setFlag7731Listener(ChangeListener listener) {
        flag7731Listeners.addListener(listener);
    }

    public void setFlag7732Listener(ChangeListener listener) {
        flag7732Listeners.addListener(listener);
    }

    public void setFlag7733Listener(ChangeListener listener) {
        flag7733Listeners.addListener(listener);
    }

    public void setFlag7734Listener(ChangeListener listener) {
        flag7734Listeners.addListener(listener);
    }

    public void setFlag7735Listener(ChangeListener listener) {
        flag7735Listeners.addListener(listener);
    }

    /**
     * Listeners added here hear only changes made through setCollectExternalFiles or its Default
     * variant, each event carrying the widget's setting as key.
     */
    public void setCollectExternalFilesListener(ChangeListener listener) {
        collectExternalFilesListeners.addListener(listener);
    }

    public void setCollectPackagedFilesListener(ChangeListener listener) {
        collectPackagedFilesListeners.addListener(listener);
    }

    /**
     * Removes, not adds: each apply...Listener method takes the listener off its property's
     * dispatcher, undoing the matching set...Listener call.
     */
    public void applyFlag7600Listener(ChangeListener listener) {
        flag7600Listeners.removeListener(listener);
    }

    public void applyFlag7601Listener(ChangeListener listener) {
        flag7601Listeners.removeListener(listener);
    }

    public void applyFlag7602Listener(ChangeListener listener) {
        flag7602Listeners.removeListener(listener);
    }

    public void applyFlag7624Listener(ChangeListener listener) {
        flag7624Listeners.removeListener(listener);
    }

    public void applyFlag7692Listener(ChangeListener listener) {
        flag7692Listeners.removeListener(listener);
    }

    public void applyFlag7693Listener(ChangeListener listener) {
        flag7693Listeners.removeListener(listener);
    }

    public void applyFlag7697Listener(ChangeListener listener) {
        flag7697Listeners.removeListener(listener);
    }

    public void applyFlag7698Listener(ChangeListener listener) {
        flag7698Listeners.removeListener(listener);
    }

    public void applyFlag7721Listener(ChangeListener listener) {
        flag7721Listeners.removeListener(listener);
    }

    public void applyFlag7728Listener(ChangeListener listener) {
        flag7728Listeners.removeListener(listener);
    }

    public void applyFlag7729Listener(ChangeListener listener) {
        flag7729Listeners.removeListener(listener);
    }

    public void applyFlag7730Listener(ChangeListener listener) {
        flag7730Listeners.removeListener(listener);
    }

    public void applyFlag7731Listener(ChangeListener listener) {
        flag7731Listeners.removeListener(listener);
    }

    public void applyFlag7732Listener(ChangeListener listener) {
        flag7732Listeners.removeListener(listener);
    }

    public void applyFlag7733Listener(ChangeListener listener) {
        flag7733Listeners.removeListener(listener);
    }

    public void applyFlag7734Listener(ChangeListener listener) {
        flag7734Listeners.removeListener(listener);
    }

    public void applyFlag7735Listener(ChangeListener listener) {
        flag7735Listeners.removeListener(listener);
    }

    /**
     * Removes from the external-files dispatcher only; a listener also added for other properties
     * stays on those.
     */
    public void applyCollectExternalFilesListener(ChangeListener listener) {
        collectExternalFilesListeners.removeListener(listener);
    }

    /**
     * After this, changes to collectPackagedFiles no longer reach that listener, while the field
     * itself keeps its current value.
     */
    public void applyCollectPackagedFilesListener(ChangeListener listener) {
        collectPackagedFilesListeners.removeListener(listener);
    }
}

