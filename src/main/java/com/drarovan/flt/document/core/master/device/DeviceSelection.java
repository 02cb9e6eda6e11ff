package com.drarovan.flt.document.core.master.device;

// The selected device of a device graph.
public class DeviceSelection {
    private Object selected;

    public void select(final Object device) {
        selected = device;
    }

    public Object getSelected() {
        return selected;
    }
}
