package com.drarovan.ramona.core;

/**
 * A list property of one model object: the source named in the change events of that list.
 */
public class ListRef extends PropertyRef {
    public ListRef(ParamModel model, Object property) {
        super(model, property);
    }
}
