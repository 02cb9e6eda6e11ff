package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.DeviceChain;
import unnamed.DeviceModel;
import unnamed.FloatDocument;

// A device chain of the document as module conversion sees it: its devices in order, the document's selection,
// and a refresh that tells the document's listeners of the chain.
public class DeviceGraph {
    private final DeviceChain chain;

    public DeviceGraph(final DeviceChain chain) {
        this.chain = chain;
    }

    public List<Device> getDevices() {
        return chain.getDevices();
    }

    // Puts the device in the chain at the index.
    public void attach(final DeviceElement element, final int index) {
        chain.add(index, (Device) element);
    }

    // Where a device goes that takes the model's place: after it.
    public int specFor(final DeviceModel model) {
        final int index = chain.getDevices().indexOf(model);
        if (index < 0) {
            throw new IllegalArgumentException(model + " is not in the graph");
        }
        return index + 1;
    }

    public void remove(final Device device) {
        chain.remove(device);
    }

    // Copies the source's name and colour into the target and, with its groups, each module group the target lacks.
    public void copyDevice(final MasterDevice source, final MasterDevice target, final boolean withGroups) {
        target.setName(source.name());
        target.setColor(source.color());
        if (withGroups) {
            for (final ModuleGroup group : source.groups()) {
                if (target.group(group.path()) == null) {
                    target.addGroup(group.path());
                }
            }
        }
    }

    public GraphInfo info() {
        return new GraphInfo(chain);
    }

    // Tells the document's listeners that the chain changed.
    public void refresh() {
        FloatDocument.changed(chain);
    }
}
