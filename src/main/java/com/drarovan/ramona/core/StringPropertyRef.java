/*
 * Adds nothing to PropertyRef; the constructor forwards model and property unchanged.
 */
package com.drarovan.ramona.core;

public class StringPropertyRef extends PropertyRef {
    public StringPropertyRef(ParamModel model, Object property) {
        super(model, property);
    }
}
