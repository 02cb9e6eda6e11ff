package unnamed;

// What the observable values share: the listeners that hear each change.
public abstract class ListenedValue implements ObservableValue {
    protected final ChangeDispatcher listeners = new ChangeDispatcher();

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public void addListener(final ChangeListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(final ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
