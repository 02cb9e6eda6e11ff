package com.drarovan.flt.document.core.master.device;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.ramona.core.ModelOwner;

import unnamed.AudioDeviceBase;
import unnamed.DeviceChain;
import unnamed.DeviceModel;
import unnamed.DevicePreset;
import unnamed.LoadablePreset;
import unnamed.MixStrip;
import unnamed.PresetOptions;
import unnamed.PresetSource;

// The device at the top of a device chain, which owns the chain's mix strip; and a module device of the document,
// in a device chain (its graph): its kind (id), name, colour, parameters (booleans, ints and doubles by name),
// module groups, state and current preset. Its presets carry its parameters as "name=value" lines.
public class MasterDevice extends AudioDeviceBase implements DeviceElement, DeviceModel, ModelOwner {
    private final DeviceIdentity info;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<ModuleGroup> groups = new ArrayList<>();
    private final DeviceState state = new DeviceState();
    private final MixStrip mixStrip;
    private int color;
    private String presetName = "";

    public MasterDevice(final MixStrip mixStrip) {
        this(mixStrip, null, "Master", Map.of());
    }

    public MasterDevice(final UUID id, final String name, final Map<String, Object> params) {
        this(null, id, name, params);
    }

    private MasterDevice(final MixStrip mixStrip, final UUID id, final String name, final Map<String, Object> params) {
        this.mixStrip = mixStrip;
        this.info = new DeviceIdentity(id);
        this.params.putAll(params);
        initBase();
        setupDefaults();
        setDeviceName(name);
        initialize();
    }

    public MixStrip getMixStrip() {
        return mixStrip;
    }

    @Override
    protected void createPorts() {
        createOutput(unnamed.PortFactory.createOutput(getChannelCount()));
    }

    public DeviceIdentity info() {
        return info;
    }

    public String name() {
        return getDeviceName();
    }

    public void setName(final String name) {
        setDeviceName(name);
    }

    public int color() {
        return color;
    }

    public void setColor(final int color) {
        this.color = color;
    }

    // The graph of the device chain the device is in, or null.
    public DeviceGraph graph() {
        return getParent() instanceof DeviceChain ? new DeviceGraph((DeviceChain) getParent()) : null;
    }

    public DeviceState state() {
        return state;
    }

    public String getPresetName() {
        return presetName;
    }

    public Object param(final String name) {
        if (!params.containsKey(name)) {
            throw new IllegalArgumentException(name() + " has no parameter " + name);
        }
        return params.get(name);
    }

    // Sets a parameter the device has, to a value of its type.
    public void setParam(final String name, final Object value) {
        final Object old = param(name);
        if (old.getClass() != value.getClass()) {
            throw new IllegalArgumentException("parameter " + name + " takes a " + old.getClass().getSimpleName());
        }
        params.put(name, value);
    }

    public Map<String, Object> params() {
        return Collections.unmodifiableMap(params);
    }

    // The number of voices the device plays (its VOICES parameter, else 1).
    public int voiceCount() {
        return params.get("VOICES") instanceof Integer ? (Integer) params.get("VOICES") : 1;
    }

    public List<ModuleGroup> groups() {
        return Collections.unmodifiableList(groups);
    }

    public ModuleGroup group(final String path) {
        return groups.stream().filter(g -> g.path().equals(path)).findFirst().orElse(null);
    }

    public ModuleGroup addGroup(final String path) {
        final ModuleGroup group = new ModuleGroup(this, path);
        groups.add(group);
        return group;
    }

    @Override
    public List<?> children() {
        return groups();
    }

    // A preset of the device as it is: named after its current preset (or itself), with its data and state.
    public DevicePreset newPreset(final PresetSource source) {
        final DevicePreset preset = new DevicePreset(presetName.isEmpty() ? name() : presetName, source);
        preset.setDeviceId(info.id());
        preset.setPresetData(presetData());
        preset.setSnapshot(state.snapshot());
        return preset;
    }

    public String presetData() {
        final StringBuilder data = new StringBuilder();
        params.forEach((key, value) -> data.append(key).append('=').append(value).append('\n'));
        return data.toString();
    }

    // Loads the preset's parameters; a preset of another device or with data the device can't take is refused,
    // and the device is left as it was.
    public void load(final LoadablePreset preset, final PresetOptions options) throws SerializationException, IOException {
        if (!info.id().equals(preset.getDeviceId())) {
            throw new SerializationException("preset of device " + preset.getDeviceId() + " loaded into " + info.id());
        }
        final Map<String, Object> loaded = new LinkedHashMap<>(params);
        for (final String line : preset.getPresetData().split("\n")) {
            if (line.isEmpty()) {
                continue;
            }
            final int equals = line.indexOf('=');
            final String key = equals < 0 ? line : line.substring(0, equals);
            if (equals < 0 || !params.containsKey(key)) {
                throw new SerializationException("unknown parameter in preset: " + line);
            }
            loaded.put(key, parse(params.get(key), line.substring(equals + 1)));
        }
        params.putAll(loaded);
    }

    private static Object parse(final Object type, final String text) throws SerializationException {
        try {
            if (type instanceof Boolean) {
                if (!text.equals("true") && !text.equals("false")) {
                    throw new SerializationException("not a boolean: " + text);
                }
                return Boolean.valueOf(text);
            }
            return type instanceof Integer ? (Object) Integer.valueOf(text) : (Object) Double.valueOf(text);
        }
        catch (NumberFormatException e) {
            throw new SerializationException("not a number: " + text);
        }
    }

    // Makes the preset the device's current one.
    public void apply(final DevicePreset preset, final PresetOptions options) throws IOException, SerializationException {
        if (!info.id().equals(preset.getDeviceId())) {
            throw new SerializationException("preset of device " + preset.getDeviceId() + " applied to " + info.id());
        }
        presetName = preset.getName();
    }

    @Override
    public String toString() {
        return name();
    }
}
