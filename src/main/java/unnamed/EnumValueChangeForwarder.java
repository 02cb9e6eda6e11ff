package unnamed;

// Tells the listeners of an IntegerEnumParameter of a change of its int value, as the new enum value.
class EnumValueChangeForwarder implements ChangeListener {
    private final IntegerEnumParameter parameter;

    EnumValueChangeForwarder(IntegerEnumParameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public void eventOccurred(Object event) {
        EnumValue old = parameter.cachedValue;
        int index = ((Number) ((ValueChangeEvent) event).getValue()).intValue();
        parameter.cachedValue = parameter.valueMapper.fromIndex(index);
        if (parameter.cachedValue != old) {
            parameter.fireValueChanged(parameter, parameter.cachedValue, old);
        }
    }
}
