package com.drarovan.flt.app;

import unnamed.BoolValue;

// The program's state that views show: whether a template for new projects can be chosen.
public class AppState {
    private final BoolValue templateSelectionEnabled = new BoolValue(true);

    public BoolValue getTemplateSelectionEnabled() {
        return templateSelectionEnabled;
    }
}
