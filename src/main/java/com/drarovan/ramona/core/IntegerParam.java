package com.drarovan.ramona.core;

import unnamed.ParamRef;

// A whole number that a document object holds; its value reads as an Integer.
public class IntegerParam extends ParamRef implements ObservableValue {
    public IntegerParam(ParamModel owner, String name, int min, int max, int defaultValue) {
        super(owner, name, min, max, defaultValue);
    }

    @Override
    public void set(double value) {
        super.set(Math.rint(value));
    }

    @Override
    public Object getValue() {
        return (int) get();
    }

    public int getInt() {
        return (int) get();
    }
}
