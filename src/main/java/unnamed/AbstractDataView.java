/*
 * Gives data views one copy path and one state object: every copy-style override, clone included,
 * returns copyInstance, and every state-style getter returns the shared DataViewState.INSTANCE,
 * whichever interface the caller goes through.
 */
package unnamed;

import com.drarovan.ramona.core.AtomCopier;
import com.drarovan.ramona.core.AtomData;
import com.drarovan.ramona.core.AtomObject;

public abstract class AbstractDataView extends DataObject implements DataViewType {

    protected AbstractDataView() {
    }

    /**
     * Final and empty, so subclasses cannot hook their own setup in here.
     */
    protected final void onSetup() {

    }

    /**
     * Copies through AtomCopier after casting this to DataViewImpl, so every copy method needs the
     * concrete object to be a DataViewImpl, or the cast throws ClassCastException.
     */
    public DataViewImpl copyInstance() {
        return new AtomCopier().copy(
                (DataViewImpl) this);
    }

    public DataViewState defaultState() {
        return DataViewState.INSTANCE;
    }


    @Override
    public StateValues defaultValues() {
        return defaultState();
    }

    @Override
    public AtomObject newDataView() {
        return copyInstance();
    }

    @Override
    public StateDefaults getDefaults() {
        return defaultState();
    }

    @Override
    public DataObject copyAsView() {
        return copyInstance();
    }

    @Override
    public MutableState getMutableState() {
        return defaultState();
    }

    @Override
    public Copyable createCopy() {
        return copyInstance();

    }

    @Override
    public RawState getRawState() {
        return defaultState();
    }

    @Override
    public Editable createEditor() {
        return copyInstance();
    }

    @Override
    public AtomData newPortView() {
        return copyInstance();
    }

    @Override
    public StateSnapshot getStateSnapshot() {
        return defaultState();
    }

    @Override
    public Object clone() {
        return copyInstance();
    }

}
