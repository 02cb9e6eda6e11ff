/*
 * A PropertyRef of a model and a property, adding nothing more.
 */
package com.drarovan.ramona.core;

public class EnumParamBinding extends PropertyRef {
    public EnumParamBinding(ParamModel model, Object property) {
        super(model, property);
    }
}
