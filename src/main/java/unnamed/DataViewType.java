package unnamed;

import com.drarovan.ramona.core.AtomData;
import com.drarovan.ramona.core.AtomObject;

// A data view: its default state and its copies under the names of their roles.
public interface DataViewType {
    StateValues defaultValues();

    AtomObject newDataView();

    StateDefaults getDefaults();

    DataObject copyAsView();

    MutableState getMutableState();

    Copyable createCopy();

    RawState getRawState();

    Editable createEditor();

    AtomData newPortView();

    StateSnapshot getStateSnapshot();
}
