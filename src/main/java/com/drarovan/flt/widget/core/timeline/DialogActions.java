package com.drarovan.flt.widget.core.timeline;

/** The actions that end a dialog. */
enum DialogActions {
    CONFIRM, CANCEL;

    static DialogActions confirm() {
        return CONFIRM;
    }
}
