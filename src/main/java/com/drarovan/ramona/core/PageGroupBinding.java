/*
 * Adds nothing to Binding; the constructor passes model and property straight on.
 */
package com.drarovan.ramona.core;

public class PageGroupBinding extends Binding {
    public PageGroupBinding(ParamModel model, Object property) {
        super(model, property);
    }
}
