package com.drarovan.ramona.core;

// An observer of model parameters; subclasses handle their events in handleEvent.
public abstract class ObserverBase {
    protected ObserverBase() {
    }

    protected abstract void handleEvent(ParamEvent event);
}
