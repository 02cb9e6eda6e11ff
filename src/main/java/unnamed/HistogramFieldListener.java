package unnamed;

// Hears the value changes (ValueChangeEvents) of the number field beside a histogram and gives each new value to
// the parameter.
class HistogramFieldListener implements ChangeListener {
    final AbstractInspectorView owner;
    final NumericParameter parameter;

    HistogramFieldListener(AbstractInspectorView owner, NumericParameter parameter) {
        this.owner = owner;
        this.parameter = parameter;
    }

    @Override
    public void eventOccurred(Object event) {
        Object value = ((ValueChangeEvent) event).getValue();
        if (value instanceof Number) {
            parameter.setValue(((Number) value).doubleValue());
        }
    }
}
