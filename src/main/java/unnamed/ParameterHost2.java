/*
 * Declares conversions an implementing object must offer, each a no-argument method returning one
 * other type; three return the core library's ParamVisitor and ParamModel types, the rest return
 * types of this package.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

public interface ParameterHost2 {
    targetType asDescriptorType();

    ParentLink asOwnerNode();

    AbstractSetting asDescriptor();

    BaseModel copyAsBase();

    ParamVisitor toHandle();

    LinkHandle copyAsLink();

    ValueType asValueType();

    FloatParamHost copyAsModel();

    ModelType asModelType();

    ClipProvider copyAsEntry();

    FactoryType asFactory();

    ParamModel copyAsTarget();

    ContextProvider asLabelType();
}
