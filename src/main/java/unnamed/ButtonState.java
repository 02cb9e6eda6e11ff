package unnamed;

import com.drarovan.ramona.core.ParamValue;

/**
 * The enum type "button_state" of {@link ButtonStateValue}; its id is not in the source.
 */
public class ButtonState extends EnumType {
    public static final ButtonState TYPE = new ButtonState();

    private ButtonState() {
        super("button_state", 0);
    }

    @Override
    public ParamValue[] getValues() {
        return ButtonStateValue.values();
    }

    @Override
    protected void bindValue(EnumSetting setting) {
        ((ButtonStateValue) setting.getValue()).setOwner(setting);
    }
}
