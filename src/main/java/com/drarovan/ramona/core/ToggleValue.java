package com.drarovan.ramona.core;

import unnamed.AbstractSetting;
import unnamed.BoolValue;
import unnamed.ChangeListener;

/**
 * A boolean property of a settings instance as a value: it is read and written by property id through the
 * instance's type, and its listeners are the property's listeners.
 */
public class ToggleValue extends BoolValue {
    private final AbstractSetting type;
    private final ParamModel instance;
    private final int id;

    public ToggleValue(AbstractSetting type, ParamModel instance, int id) {
        this.type = type;
        this.instance = instance;
        this.id = id;
    }

    @Override
    public boolean getBoolValue() {
        return type.getBooleanValue(instance, id);
    }

    @Override
    public void setBoolValue(boolean value) {
        type.setBooleanValue(instance, id, value);
    }

    @Override
    public void addListener(ChangeListener listener) {
        type.updateObjectValue(instance, id, listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        type.replaceObjectValue(instance, id, listener);
    }

    /** The opposite of this value: true when this is false; setting it sets this to the opposite. */
    public BoolValue negated() {
        final ToggleValue value = this;
        return new BoolValue() {
            @Override
            public boolean getBoolValue() {
                return !value.getBoolValue();
            }

            @Override
            public void setBoolValue(boolean newValue) {
                value.setBoolValue(!newValue);
            }

            @Override
            public void addListener(ChangeListener listener) {
                value.addListener(listener);
            }

            @Override
            public void removeListener(ChangeListener listener) {
                value.removeListener(listener);
            }
        };
    }
}
