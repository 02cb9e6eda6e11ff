/*
 * A PropertyRef of a model and a property, adding nothing more.
 */
package com.drarovan.ramona.core;

public class DoublePropertyRef extends PropertyRef {
    public DoublePropertyRef(ParamModel model, Object property) {
        super(model, property);
    }
}
