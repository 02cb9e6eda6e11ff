package com.drarovan.ramona.core;

import unnamed.NumericValue;

/** A parameter's value as modulated: its base value and the modulation's amount, shown as their sum; setting it sets the amount. */
public class ModulatedValue implements NumericValue {
    private final NumericValue base;
    private double amount;

    public ModulatedValue(NumericValue base, double amount) {
        this.base = base;
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    @Override
    public Object getValue() {
        return ((Number) base.getValue()).doubleValue() + amount;
    }

    @Override
    public void setValue(Object value) {
        amount = ((Number) value).doubleValue() - ((Number) base.getValue()).doubleValue();
    }
}
