/*
 * Read-only boolean observable that is true while two values are equal, where both null counts as
 * equal. It attaches one shared listener to whichever sources are observable, but only while it
 * has subscribers of its own. It caches the last result so that a source change fires an event
 * only when the equality actually flips. Reads through getValue always recompute, so they stay
 * correct even while it is detached.
 */
package unnamed;

public class BooleanEqualityProperty extends ChangeDispatcher implements ObservableBooleanValue {

    protected final ObservableValue mFirst;
    private final ObservableValue mSecond;
    private boolean mValue;
    /**
     * A single listener instance, so removeListener can detach exactly what addListener attached.
     */
    private ChangeListener mListener = event -> {
        onValueChange();
    };

    public BooleanEqualityProperty(final ObservableValue first, final ObservableValue second) {
        mFirst = first;
        mSecond = second;
        updateValue();
    }

    public BooleanEqualityProperty(final ObservableValue property, final Object value) {
        mFirst = property;
        // A fixed value is wrapped so that both constructors can treat the two sides the same way.
        mSecond = new ConstantValue(value);
        updateValue();
    }


    @Override
    public boolean isObservable() {
        return mFirst.isObservable() || mSecond.isObservable();
    }

    @Override
    public boolean isSettable() {
        return false;
    }

    @Override
    public boolean getBoolValue() {
        return getValue().booleanValue();
    }

    @Override
    public Boolean getValue() {
        // Computed fresh rather than taken from mValue, which can be stale while no source
        // listeners are attached.
        return Boolean.valueOf(computeValue());
    }

    protected void updateValue() {
        mValue = computeValue();
    }

    // Whether the two values are equal now; the cached value is what onValueChange compares with.
    private boolean computeValue() {
        final Object first = mFirst.getValue();
        final Object second = mSecond.getValue();
        if (first == null && second == null) {
            return true;
        } else if (first != null && first.equals(second)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setBoolValue(final boolean value) {
        // Nothing is stored; with assertions disabled the call does nothing.
        assert AssertSupport.check(false);
    }

    public void setValue(final Boolean value) {
        assert AssertSupport.check(false);
    }

    @Override
    public void addListener(final ChangeListener listener) {
        final boolean firstSubscriber = !hasListeners();
        if (firstSubscriber) {
            // While there were no subscribers, source changes were not tracked, so the cache is
            // refreshed before tracking resumes. Otherwise the first comparison in onValueChange
            // could be against a stale value.
            updateValue();
        }
        super.addListener(listener);
        if (firstSubscriber) {
            if (mFirst.isObservable()) {
                mFirst.addListener(mListener);
            }
            if (mSecond.isObservable()) {
                mSecond.addListener(mListener);
            }
        }
    }

    @Override
    public void removeListener(final ChangeListener listener) {
        super.removeListener(listener);
        // Once the last subscriber leaves, this object detaches from its sources, so it stops
        // reacting to them.
        if (!hasListeners()) {
            if (mFirst.isObservable()) {
                mFirst.removeListener(mListener);
            }
            if (mSecond.isObservable()) {
                mSecond.removeListener(mListener);
            }
        }
    }

    private void onValueChange() {
        final boolean old = mValue;
        updateValue();
        if (old != mValue) {
            // Example: equal values become unequal, so the event carries new FALSE and old TRUE. A
            // change that leaves them unequal fires nothing.
            fireValueChanged(this, Boolean.valueOf(mValue), Boolean.valueOf(old));
        }
    }

    @Override
    public void setValue(Object aValue){
        // A non-Boolean argument throws ClassCastException.
        setValue((Boolean) aValue);
    }
}
