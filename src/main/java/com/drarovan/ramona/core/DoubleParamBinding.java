/*
 * A PropertyRef of a model and a property, adding nothing more.
 */
package com.drarovan.ramona.core;

public class DoubleParamBinding extends PropertyRef {
    public DoubleParamBinding(ParamModel model, Object property) {
        super(model, property);
    }
}
