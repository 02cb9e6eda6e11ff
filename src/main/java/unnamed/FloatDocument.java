package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.document.core.iface.DocumentSettings;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.Vst3PluginDevice;
import com.drarovan.ramona.core.ChangeTracker;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.Selection;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The program's document: its tracks (each with its device chain), cue markers, automation curves and Nitro
// components, the selection, and the launch defaults. Its changes are recorded with its change tracker; its
// listeners hear of each object added, removed or changed in it, and of each new selection.
public class FloatDocument extends DocumentItem implements Document, DocumentContext, DocumentRoot, DocumentSettings,
    com.drarovan.ramona.core.Document, DocumentState {
    private final List<Track> tracks = new ArrayList<>();
    private final List<CueMarker> cueMarkers = new ArrayList<>();
    private final List<AutomationCurve> curves = new ArrayList<>();
    private final List<NitroComponent> components = new ArrayList<>();
    private final ChangeDispatcher listeners = new ChangeDispatcher();
    private final NoteClipDocument noteClips = new NoteClipDocument(this);
    private final TrackGroupNode rootGroup;
    private final Selection selectedItems = new Selection();
    private final TimeSignature timeSignature = new TimeSignature(4, 4, 120);
    private final Transport transport = new Transport();
    private int edits;
    private Project project;
    private int viewMode;

    public FloatDocument() {
        setChangeTracker(new ChangeTracker());
        rootGroup = TrackGroupNode.create(this);
        selectedItems.addListener(event -> listeners.fireValueChanged(this, getSelection(), null));
    }

    // A new document: an instrument track whose chain holds a sampler with one zone (the given sample file in it,
    // when one is given), a device layer and a plug-in; a cue marker, an automation curve with points and a
    // Nitro component.
    public static FloatDocument createNew(File sampleFile) throws IOException {
        FloatDocument document = new FloatDocument();
        Track track = document.addTrack(new Track("Instrument 1"));
        SamplerDevice sampler = new SamplerDevice();
        track.getChain().add(sampler);
        SampleZone zone = sampler.addZone();
        if (sampleFile != null) {
            zone.loadSample(sampleFile);
        }
        LayerDevice layer = new LayerDevice("Layer 1");
        track.getChain().add(layer);
        layer.getChain().add(new BuiltinDevice("Delay", "1.0", false));
        layer.getChain().add(new BuiltinDevice("Synth", "1.0", true));
        track.getChain().add(new Vst3PluginDevice("Plug-in", "Vendor", DeviceArchitecture.X64));
        document.addCueMarker(new CueMarker("Cue 1", 0));
        // a second track, which the instrument track sends into
        track.addSend(document.addTrack(new Track("FX 1")));
        AutomationCurve curve = document.addCurve(new AutomationCurve("Instrument 1: Volume"));
        curve.insert(0, 0.5);
        curve.insert(4, 1);
        NitroComponent component = document.addComponent(new NitroComponent("Gain",
            "audio_inport in;\naudio_outport out;\nconst constexpr f32 gain = 1.0;\nprocess { out = in * gain; }"));
        component.addProperty("gain", 1, 0, 2);
        return document;
    }

    // Tells the document that the given object of it changed (an object added to it or removed from it).
    public static void changed(ParamModel object) {
        ParamModel model = object;
        while (model != null && !(model instanceof FloatDocument)) {
            model = model.getParent();
        }
        if (model != null) {
            ((FloatDocument) model).listeners.fireValueChanged(object, object, null);
        }
    }

    private <T extends ParamModel> T add(List<T> list, String property, T item) {
        notifyChildAdding(property, this, item, list.size());
        list.add(item);
        item.setParent(property, this);
        changed(item);
        return item;
    }

    public Track addTrack(Track track) {
        return add(tracks, "tracks", track);
    }

    // Puts the track among the tracks at the index.
    public Track insertTrack(int index, Track track) {
        notifyChildAdding("tracks", this, track, index);
        tracks.add(index, track);
        track.setParent("tracks", this);
        changed(track);
        return track;
    }

    // The note clips of the tracks, with their edit history.
    public NoteClipDocument getNoteClips() {
        return noteClips;
    }

    public CueMarker addCueMarker(CueMarker marker) {
        return add(cueMarkers, "cue_markers", marker);
    }

    public AutomationCurve addCurve(AutomationCurve curve) {
        return add(curves, "curves", curve);
    }

    // Takes the given curve out of the document (the edit that added it undone).
    public void removeCurve(AutomationCurve curve) {
        int index = curves.indexOf(curve);
        notifyChildRemoving("curves", this, curve, index, true);
        curves.remove(index);
        curve.setParent(null, null);
        changed(this);
    }

    public NitroComponent addComponent(NitroComponent component) {
        return add(components, "components", component);
    }

    public List<Track> getTracks() {
        return Collections.unmodifiableList(tracks);
    }

    public List<CueMarker> getCueMarkers() {
        return Collections.unmodifiableList(cueMarkers);
    }

    public List<AutomationCurve> getCurves() {
        return Collections.unmodifiableList(curves);
    }

    public List<NitroComponent> getComponents() {
        return Collections.unmodifiableList(components);
    }

    public TrackGroupNode getRootGroup() {
        return rootGroup;
    }

    // The devices of every track's chain and of the layers in them, in order.
    public List<Device> getDevices() {
        List<Device> devices = new ArrayList<>();
        for (Track track : tracks) {
            collect(track.getChain(), devices);
        }
        return devices;
    }

    private static void collect(DeviceChain chain, List<Device> devices) {
        for (Device device : chain.getDevices()) {
            devices.add(device);
            if (device instanceof LayerDevice layer) {
                collect(layer.getChain(), devices);
            }
        }
    }

    // The first object of the given kind in the document (tracks, devices, zones, cue markers, curve points,
    // components), or null.
    public <T> T getFirst(Class<T> kind) {
        List<Object> all = new ArrayList<>(tracks);
        for (Device device : getDevices()) {
            all.add(device);
            if (device instanceof SamplerDevice sampler) {
                all.addAll(sampler.getZones());
            }
        }
        all.addAll(cueMarkers);
        for (AutomationCurve curve : curves) {
            all.addAll(curve.getPoints());
        }
        all.addAll(components);
        for (Object object : all) {
            if (kind.isInstance(object)) {
                return kind.cast(object);
            }
        }
        return null;
    }

    // The object selected last (null: nothing); the inspectors follow it.
    public Object getSelection() {
        final List<Object> items = selectedItems.getItems();
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    // Selects the given object of the document alone (null: nothing); the listeners hear of it.
    public void select(Object object) {
        if (object == null) {
            selectedItems.clear();
        } else {
            selectedItems.select(object);
        }
    }

    // All the objects selected (the time line selects several clips), in the order they were selected.
    public Selection getSelectedItems() {
        return selectedItems;
    }

    // The time signature and tempo of the document's time line.
    public TimeSignature getTimeSignature() {
        return timeSignature;
    }

    // The transport that plays the document.
    public Transport getTransport() {
        return transport;
    }

    // The document as the project its edits are made in (with their history), made once.
    public Project getProject() {
        if (project == null) {
            project = new Project(this, 44100);
        }
        return project;
    }

    // Makes the given changes one edit of the document: their property changes are recorded as one change.
    public void edit(Runnable changes) {
        ChangeTracker.begin(this);
        try {
            changes.run();
        } finally {
            ChangeTracker.end(this);
        }
        edits++;
    }

    // How many edits were made to the document.
    public int getEditCount() {
        return edits;
    }

    @Override
    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }

    @Override
    public DocumentSettings getSettings() {
        return this;
    }

    @Override
    public int getViewMode() {
        return viewMode;
    }

    @Override
    public LaunchQuantization getDefaultLaunchQuantization() {
        return LaunchQuantization.BAR;
    }

    @Override
    public LaunchQuantization getAlternateLaunchQuantization() {
        return LaunchQuantization.BARS_4;
    }

    @Override
    public LaunchMode getDefaultLaunchMode() {
        return LaunchMode.DEFAULT;
    }

    @Override
    public LaunchMode getAlternateLaunchMode() {
        return LaunchMode.DEFAULT;
    }

    @Override
    public ReleaseAction getDefaultReleaseAction() {
        return ReleaseAction.STOP;
    }

    @Override
    public ReleaseAction getAlternateReleaseAction() {
        return ReleaseAction.RETURN;
    }

    private com.drarovan.ramona.core.AudioEngine audioEngine;

    // The audio engine playing the document; none until one is started.
    public com.drarovan.ramona.core.AudioEngine getAudioEngine() {
        return audioEngine;
    }

    public void setAudioEngine(com.drarovan.ramona.core.AudioEngine audioEngine) {
        this.audioEngine = audioEngine;
    }
}
