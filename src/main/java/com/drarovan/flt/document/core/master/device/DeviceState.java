package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

// The state a module device keeps beside its parameters: its items (remote-control pages and the like).
public class DeviceState {
    private List<Object> items = new ArrayList<>();

    public List<Object> items() {
        return items;
    }

    public void setItems(final List<Object> items) {
        this.items = new ArrayList<>(items);
    }

    // A copy of the items as they are now.
    public List<Object> snapshot() {
        return new ArrayList<>(items);
    }
}
