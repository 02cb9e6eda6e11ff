/*
 * A PropertyRef of a model and a property, adding nothing more.
 */
package com.drarovan.ramona.core;

public class BooleanParamBinding extends PropertyRef {
    public BooleanParamBinding(ParamModel model, Object property) {
        super(model, property);
    }
}
