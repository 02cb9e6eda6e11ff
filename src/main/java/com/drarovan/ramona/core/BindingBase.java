package com.drarovan.ramona.core;

// A binding to a source of model notifications; subclasses handle them in onEvent.
public abstract class BindingBase {
    protected BindingBase() {
    }

    protected abstract void onEvent(Notification notification);
}
