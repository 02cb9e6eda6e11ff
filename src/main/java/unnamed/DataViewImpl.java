/*
 * Adds no members; its behavior comes from AbstractDataView and the interfaces it implements.
 */
package unnamed;

import com.drarovan.ramona.core.AtomData;
import com.drarovan.ramona.core.AtomObject;

// A data view.
public class DataViewImpl extends AbstractDataView implements AtomObject, AtomData, Copyable, Editable {
    public DataViewImpl() {
    }
}
