/*
 * Singleton enum type for AutomationState: it lists the AutomationState values and binds a
 * setting's chosen value back to that setting.
 */
package unnamed;

import com.drarovan.ramona.core.ParamValue;

/**
 * The enum type of {@link AutomationState}, "value_atom_automation_state" (4924).
 */
public class AutomationStateType extends EnumType {
    public static final AutomationStateType INSTANCE = new AutomationStateType();

    private AutomationStateType() {
        super("value_atom_automation_state", 4924);
    }

    @Override
    public ParamValue[] getValues() {
        return AutomationState.values();
    }

    /**
     * Both casts are preconditions. The setting's value must be an AutomationState and the setting
     * itself an EnumParamType, or a ClassCastException is thrown.
     */
    @Override
    protected void bindValue(EnumSetting setting) {
        ((AutomationState) setting.getValue()).bind((EnumParamType) setting);
    }
}
