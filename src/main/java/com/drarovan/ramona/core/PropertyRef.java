package com.drarovan.ramona.core;

/**
 * A property of one model object: the source named in the change events of that property.
 */
public class PropertyRef {
    private final ParamModel model;
    private final Object property;

    public PropertyRef(ParamModel model, Object property) {
        this.model = model;
        this.property = property;
    }

    public ParamModel getModel() {
        return model;
    }

    public Object getProperty() {
        return property;
    }
}
