package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.DeviceModel;

// The module devices of a chain, in order, with the graph's selection; its listeners are told when it is refreshed.
public class DeviceGraph {
    private final List<MasterDevice> devices = new ArrayList<>();
    private final GraphInfo info = new GraphInfo();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public List<MasterDevice> getDevices() {
        return Collections.unmodifiableList(devices);
    }

    public void add(final MasterDevice device) {
        attach(device, devices.size());
    }

    // Puts the device in the graph at the index.
    public void attach(final DeviceElement element, final int index) {
        final MasterDevice device = (MasterDevice) element;
        devices.add(index, device);
        device.graph = this;
    }

    // Where a device goes that takes the model's place: after it.
    public int specFor(final DeviceModel model) {
        final int index = devices.indexOf(model);
        if (index < 0) {
            throw new IllegalArgumentException(model + " is not in the graph");
        }
        return index + 1;
    }

    public void remove(final MasterDevice device) {
        devices.remove(device);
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
        return info;
    }

    public void addListener(final Runnable listener) {
        listeners.add(listener);
    }

    // Tells the listeners that the graph changed.
    public void refresh() {
        listeners.forEach(Runnable::run);
    }
}
