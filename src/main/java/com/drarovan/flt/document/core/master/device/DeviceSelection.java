package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ParamModel;

import unnamed.FloatDocument;

// The selection of the document a device chain is in.
public class DeviceSelection {
    private final ParamModel chain;

    DeviceSelection(final ParamModel chain) {
        this.chain = chain;
    }

    // Selects the device in the document (nothing happens outside a document).
    public void select(final Object device) {
        final FloatDocument document = document();
        if (document != null) {
            document.select(device);
        }
    }

    public Object getSelected() {
        final FloatDocument document = document();
        return document == null ? null : document.getSelection();
    }

    private FloatDocument document() {
        ParamModel model = chain;
        while (model != null && !(model instanceof FloatDocument)) {
            model = model.getParent();
        }
        return (FloatDocument) model;
    }
}
