package unnamed;

// A component showing a value: laid out once, repainted when its value changes.
public abstract class ValueComponentBase {
    /**
     * Does nothing here, as onValueChanged does; subclasses override what they need.
     */
    protected void initComponent() {
    }

    protected abstract void initLayout();

    protected abstract void repaintValue();

    protected void onValueChanged(double value) {
    }

    // Whether the component is shown as active: by default only while the program is.
    protected boolean isAppActive() {
        return false;
    }
}
