package com.drarovan.nitro;

import com.drarovan.ramona.core.ParamModel;

// A named float value with optional bounds; valid once initialised with a name and a value inside its bounds.
public class FloatValueObject extends ParamModel implements Declaration {
    private String name;
    private double value;
    private double min = Double.NaN;
    private double max = Double.NaN;
    private boolean initialized;

    protected FloatValueObject() {
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public double getValue() {
        return value;
    }

    /** Gives the value, if it differs from the present one. */
    public final void assignValue(final double value) {
        if (Double.compare(value, this.value) != 0) {
            setValue(value);
        }
    }

    protected void setValue(final double value) {
        this.value = value;
    }

    /** Records the change of the value with the change tracker of this object. */
    protected void valueChanged() {
        recordChange("value", this, value);
    }

    public void finishInitialization() {
        initialized = true;
    }

    public Class<?> getType() {
        return double.class;
    }

    public boolean hasMin() {
        return !Double.isNaN(min);
    }

    public double getMin() {
        return min;
    }

    public void setMin(final double min) {
        this.min = min;
    }

    public boolean hasMax() {
        return !Double.isNaN(max);
    }

    public double getMax() {
        return max;
    }

    public void setMax(final double max) {
        this.max = max;
    }

    @Override
    public boolean isValid() {
        return super.isValid() && initialized && name != null && !(hasMin() && value < min) && !(hasMax() && value > max);
    }
}
