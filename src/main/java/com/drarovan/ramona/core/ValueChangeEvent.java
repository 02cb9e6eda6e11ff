package com.drarovan.ramona.core;

// The source of the change events of an observable node's value: the node, under the owner of its type (what
// its changes are recorded under).
public class ValueChangeEvent extends PropertyRef {
    public ValueChangeEvent(ParamModel node, Object owner) {
        super(node, owner);
    }
}
