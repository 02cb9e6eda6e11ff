/*
 * A ListRef of a model and a property, adding nothing more.
 */
package com.drarovan.ramona.core;

public class ListView extends ListRef {
    public ListView(ParamModel model, Object property) {
        super(model, property);
    }
}
