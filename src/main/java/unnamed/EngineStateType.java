/*
 * Enum type "engine_state" (id 915) whose values are EngineState's values; when EnumType.setUp
 * runs, bindValue hands each value its binding setting as owner.
 */
package unnamed;

import com.drarovan.ramona.core.ParamValue;

/**
 * The enum type of {@link EngineState}, "engine_state" (915).
 */
public class EngineStateType extends EnumType {
    public static final EngineStateType INSTANCE = new EngineStateType();

    private EngineStateType() {
        super("engine_state", 915);
    }

    @Override
    public ParamValue[] getValues() {
        return EngineState.values();
    }

    @Override
    protected void bindValue(EnumSetting setting) {
        ((EngineState) setting.getValue()).setOwner(setting);
    }
}
