package com.drarovan.extension.settings;

/** A number setting with a minimum and a maximum: a value set outside them is held at the nearer one. */
public abstract class RangedSetting<T extends Number & Comparable<T>> extends Setting<T> {
    private final T min;
    private final T max;

    protected RangedSetting(String name, T value, T min, T max) {
        super(name, value);
        this.min = min;
        this.max = max;
        setValue(value);
    }

    public T getMin() {
        return min;
    }

    public T getMax() {
        return max;
    }

    @Override
    public void setValue(T value) {
        super.setValue(value.compareTo(min) < 0 ? min : value.compareTo(max) > 0 ? max : value);
    }
}
