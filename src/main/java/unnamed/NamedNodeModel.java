/*
 * Declares what a named node model provides: a ParamModel, a setting, a visitor and a context
 * provider.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

public interface NamedNodeModel {
    ParamModel copyModel();

    AbstractSetting getSetting();

    ParamVisitor getVisitor();

    ContextProvider getContextProvider();
}
