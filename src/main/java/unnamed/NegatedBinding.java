package unnamed;

import com.drarovan.ramona.core.ParamBinding;

/** The opposite of a boolean binding: true when it is false; setting it sets the binding to the opposite. */
public class NegatedBinding extends ValueBinding {
    public NegatedBinding(ParamBinding binding) {
        super(((ValueBinding) binding).getValue());
    }

    @Override
    public boolean getBoolValue() {
        return !super.getBoolValue();
    }

    @Override
    public void setBoolValue(boolean newValue) {
        super.setBoolValue(!newValue);
    }
}
