package com.drarovan.ramona.core;

// A list property of a model object: the source named in the events of that list.
public class ListView extends PropertyRef {
    public ListView(ParamModel model, Object property) {
        super(model, property);
    }
}
