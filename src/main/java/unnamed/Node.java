package unnamed;

import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

// A document node: its type (metadata, context, descriptor), its views and copies.
public interface Node {
    NodeView newView();

    AbstractSetting getMetadata();

    ParamVisitor copyNode();

    ValueContext getContext();

    BaseNode copyAsNode();

    ParamModel copyAsItem();

    ContextProvider getDescriptor();
}
