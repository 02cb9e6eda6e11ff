/*
 * Adds nothing to Binding; the constructor passes model and property straight on.
 */
package com.drarovan.ramona.core;

public class ParamBinding extends Binding {
    public ParamBinding(ParamModel model, Object property) {
        super(model, property);
    }
}
