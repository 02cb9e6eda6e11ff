package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

// A parameter in a container of settings: the container and the parameter under the names of their roles.
public interface SettingContainer {
    AbstractSetting asSetting();

    ParamVisitor asParamVisitor();

    SettingGroup asSettingGroup();

    ParameterObjectBase asParameterObject();

    SettingSource asSettingSource();

    ValueSource asValueSource();

    ParamModel asParamModel();

    ContextProvider asContextProvider();
}
