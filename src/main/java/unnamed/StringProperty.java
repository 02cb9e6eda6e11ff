package unnamed;

import com.drarovan.ramona.core.ParamModel;

public class StringProperty extends PropertyDefinition {
    private final Object format;
    private final int minLength;
    private final int maxLength;

    public StringProperty(String name, int id, AbstractSetting owner, String defaultValue, Object format,
                          int minLength, int maxLength, int flags) {
        super(name, id, owner, defaultValue, flags);
        this.format = format;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public String readText(ParamModel instance) {
        return getOwner().getStringValue(instance, getId());
    }

    @Override
    public void writeText(ParamModel instance, String text) {
        getOwner().setStringValue(instance, getId(), text);
    }

    @Override
    public void addListener(ParamModel instance, ChangeListener listener) {
        getOwner().setObjectValue(instance, getId(), listener);
    }
}
