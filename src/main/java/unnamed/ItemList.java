package unnamed;

import com.drarovan.ramona.core.ListView;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

// A list node: its view, its type (metadata, descriptor) and its copies under the names of their roles.
public interface ItemList {
    ListView newView();

    ParamModel copyAsItem();

    AbstractSetting getMetadata();

    ParamVisitor copyNode();

    ContextProvider getDescriptor();
}
