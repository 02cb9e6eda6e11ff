/*
 * Caches lazily. With no listeners, each getValue calls computeValue again and the cached field is
 * ignored. The first addListener fills the cache and subscribes one shared listener to every
 * source. Each source change recomputes and fires only when the result differs. Removing the last
 * listener unsubscribes from all sources.
 */
package unnamed;

import java.util.Objects;

// A value computed from other values (computeValue). While it has listeners it listens to its sources
// and tells its listeners when a change of them changes the computed value.
public abstract class DerivedValue extends ChangeDispatcher implements ObservableValue {
    private final ObservableValue[] sources;
    /**
     * One instance is reused so that removeListener detaches exactly the listener addListener
     * attached.
     */
    private final ChangeListener sourceListener = event -> update();
    private Object value;

    protected DerivedValue(ObservableValue[] sources) {
        this.sources = sources;
    }

    public abstract Object computeValue();

    @Override
    public Object getValue() {
        // The cached field is stale while nobody listens, so it is read only while subscribed.
        return hasListeners() ? value : computeValue();
    }

    @Override
    public boolean isObservable() {
        for (ObservableValue source : sources) {
            if (source.isObservable()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void addListener(ChangeListener listener) {
        if (!hasListeners()) {
            // Computed before subscribing, so the first update compares against a current value
            // rather than null.
            value = computeValue();
            for (ObservableValue source : sources) {
                source.addListener(sourceListener);
            }
        }
        super.addListener(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        // The listener is removed first, so the check sees whether it was the last one.
        super.removeListener(listener);
        if (!hasListeners()) {
            for (ObservableValue source : sources) {
                source.removeListener(sourceListener);
            }
        }
    }

    private void update() {
        Object old = value;
        value = computeValue();
        // Equal results stay silent: a source change that keeps the value at 3 fires nothing.
        if (!Objects.equals(old, value)) {
            fireValueChanged(this, value, old);
        }
    }
}
