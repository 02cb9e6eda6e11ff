package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

// An entity: its kind and its copies under the names of their roles.
public interface Named {
    AbstractSetting toSetting();

    ParamVisitor toParamVisitor();

    BaseKind toBaseKind();

    BaseEntity toBaseEntity();

    ElementKind toElementKind();

    DataModel toDataModel();

    ObjectKind toObjectKind();

    AbstractScreenElement toScreenElement();

    ModelKind toModelKind();

    ModelElement toModelElement();

    ParamModel toParamModel();

    ContextProvider toContextProvider();
}
