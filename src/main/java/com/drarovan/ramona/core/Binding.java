package com.drarovan.ramona.core;

// A property of a model object, as expressions and change events name it.
public class Binding extends PropertyRef implements PropertyTarget {
    public Binding(ParamModel model, Object property) {
        super(model, property);
    }
}
