package com.drarovan.ramona.core;

// A property of a node: the source named in the change events of that property.
public class NodeView extends PropertyRef {
    public NodeView(ParamModel node, Object property) {
        super(node, property);
    }
}
