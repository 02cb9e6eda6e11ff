package com.drarovan.ramona.core;

// The source of the change events of an observable node's value: the node (and the owner of its type).
public class ValueChangeEvent {
    private final ParamModel node;

    public ValueChangeEvent(ParamModel node, Object owner) {
        this.node = node;
    }

    public ParamModel getNode() {
        return node;
    }
}
