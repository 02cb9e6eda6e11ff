package unnamed;

import com.drarovan.flt.document.core.iface.TrackDocument;
import com.drarovan.flt.document.core.master.device.ChannelDevice;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.TrackReference;

import com.drarovan.ramona.core.EditScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

// A track of the document: its name, the chain of devices its notes go through, and, for the time line and the
// mixer, its colour, its clips and comp regions, its volume (a gain factor, 1 = 0 dB), its sends and its input and
// output. A track is its own track document. For a bounce: the tracks inside it (the master holds the document's),
// its mixer channel, and whether it is bypassed for a render (an always active one, the master, never is). For
// automation: the arranger automation of its targets and its clip launcher slots.
public class Track extends DocumentItem implements TrackDocument, Target, TrackElement, TrackTarget, TrackValue, Iterable<Object> {
    private final String name;
    private final DeviceChain chain = new DeviceChain();
    // The rate at which held notes repeat: 0 off, -n a 1/(n + 1) division, n a multiple of n + 1 bars.
    private final NoteRepeatModel noteRepeat = new NoteRepeatModel(-47, 7, 0, true, null);

    private final int color;
    private final List<Clip> clips = new ArrayList<>();
    private final List<CompRegion> compRegions = new ArrayList<>();
    private final VolumeValue volume = new VolumeValue(this, 1.0);
    private final List<String> badges = new ArrayList<>();
    private final IntValue height = new IntValue(80);
    private final List<Send> sends = new ArrayList<>();
    private String input = "Input 1";
    private String output = "Master";
    private final boolean alwaysActive;
    private final List<TrackElement> children = new ArrayList<>();
    private final ChannelDevice channelDevice = new ChannelDevice(this);
    private volatile boolean renderBypassed;
    private final List<ArrangerTarget> automation = new ArrayList<>();
    private final ClipSlots clipSlots = new ClipSlots();

    public Track(String name) {
        this(name, 0xd08a3a);
    }

    public Track(String name, int color) {
        this(name, color, false);
    }

    public Track(String name, boolean alwaysActive) {
        this(name, 0xd08a3a, alwaysActive);
    }

    private Track(String name, int color, boolean alwaysActive) {
        this.name = name;
        this.color = color;
        this.alwaysActive = alwaysActive;
        chain.setParent("chain", this);
    }

    public String getName() {
        return name;
    }

    public DeviceChain getChain() {
        return chain;
    }

    // The names of the devices in its chain, in order.
    @Override
    public List<String> getModuleNames() {
        return chain.getDevices().stream().map(Device::getName).toList();
    }

    public NoteRepeatModel getNoteRepeat() {
        return noteRepeat;
    }

    /** The document the track is in. */
    public FloatDocument getDocument() {
        return (FloatDocument) getParent();
    }

    /** The track's colour, as 0xRRGGBB. */
    public int getColor() {
        return color;
    }

    @Override
    public Track getTrack() {
        return this;
    }

    /** The track's height in the arranger, in pixels: the indicator the strip's header shows its badges by. */
    @Override
    public IntValue getIndicator() {
        return height;
    }

    /** The device at the head of the track's chain (the track itself while its chain is empty). */
    public DeviceInfo getDevice() {
        final List<Device> devices = chain.getDevices();
        return devices.isEmpty() ? this::getName : devices.get(0);
    }

    /** The names of the icons that mark the track (armed, frozen, ...). */
    public List<String> getBadges() {
        return badges;
    }

    /** Whether the track is selected in its document, as a state that chooses between two looks. */
    public TrackSelectionState selectionState() {
        return new TrackSelectionState(getDocument().getSelectedItems(), this);
    }

    public VolumeValue getVolume() {
        return volume;
    }

    public List<Clip> getClips() {
        return Collections.unmodifiableList(clips);
    }

    /** Adds a clip of the given sample (null: an empty clip) from the given time (quarter notes) for the given duration. */
    public Clip addClip(final Sample sample, final double time, final double duration) {
        final Clip clip = new Clip(this, sample, time, duration);
        notifyChildAdding("clips", this, clip, clips.size());
        clips.add(clip);
        clip.setParent("clips", this);
        return clip;
    }

    public void removeClip(final Clip clip) {
        final int index = clips.indexOf(clip);
        if (index >= 0) {
            notifyChildRemoving("clips", this, clip, index, true);
            clips.remove(index);
            getDocument().getSelectedItems().remove(clip);
        }
    }

    public List<CompRegion> getCompRegions() {
        return Collections.unmodifiableList(compRegions);
    }

    /** Adds a comp region over the given range of the track (quarter notes). */
    public CompRegion addCompRegion(final double time, final double duration) {
        final CompRegion region = new CompRegion(this, time, duration);
        notifyChildAdding("comp_regions", this, region, compRegions.size());
        compRegions.add(region);
        region.setParent("comp_regions", this);
        return region;
    }

    /** The clips playing at the given time (quarter notes). */
    public List<Clip> clipsAt(final double time) {
        final List<Clip> playing = new ArrayList<>();
        for (final Clip clip : clips) {
            if (time >= clip.getTime() && time < clip.getEndTime()) {
                playing.add(clip);
            }
        }
        return playing;
    }

    public List<Send> getSends() {
        return Collections.unmodifiableList(sends);
    }

    /** Adds a send of this track into the given one, at silence. */
    public Send addSend(final Track target) {
        final Send send = new Send(this, target);
        getDocument().edit(() -> {
            recordChange("sends", this, target);
            sends.add(send);
        });
        return send;
    }

    /** Where the track's audio comes from. */
    public String getInput() {
        return input;
    }

    public void setInput(final String input) {
        getDocument().edit(() -> {
            recordChange("input", this, input);
            this.input = input;
        });
    }

    /** Where the track's audio goes. */
    public String getOutput() {
        return output;
    }

    public void setOutput(final String output) {
        getDocument().edit(() -> {
            recordChange("output", this, output);
            this.output = output;
        });
    }

    public List<TrackElement> getChildren() {
        return children;
    }

    public void addChild(TrackElement child) {
        children.add(child);
    }

    public ChannelDevice getChannelDevice() {
        return channelDevice;
    }

    public boolean isAlwaysActive() {
        return alwaysActive;
    }

    public boolean isRenderBypassed() {
        return renderBypassed;
    }

    public void setRenderBypassed(boolean renderBypassed) {
        this.renderBypassed = renderBypassed;
    }

    // Makes the track take part in a bounce of everything.
    public void prepareForBounce() {
        renderBypassed = false;
    }

    @Override
    public TrackReference getTrackReference() {
        return null;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ArrayList<Object>(children).iterator();
    }

    /** The arranger automation of the given target, or null. */
    public ArrangerTarget getAutomationTarget(Target target) {
        for (ArrangerTarget t : getAutomationTargets()) {
            if (t.getTarget().isSame(target)) {
                return t;
            }
        }
        return null;
    }

    /** The arranger automation of the track's targets: the lanes of the document's curves of its parameters. */
    public List<ArrangerTarget> getAutomationTargets() {
        if (getParent() instanceof FloatDocument document) {
            for (AutomationCurve curve : document.getCurves()) {
                if (curve.getTarget().startsWith(name + ": ") && !hasLane(curve)) {
                    String parameter = curve.getTarget().substring(name.length() + 2);
                    automation.add(new ArrangerTarget(new TrackParameter(this, parameter, curve.getDefinition()),
                            Lane.VALUE, curve));
                }
            }
        }
        return automation;
    }

    private boolean hasLane(CurveHost curve) {
        for (ArrangerTarget t : automation) {
            if (t.getCurve() == curve) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the target arranger automation: a new curve of the document ("track: parameter") and its lane; expand
     * opens the lane in the arranger.
     */
    public ArrangerTarget createAutomation(Target target, Lane lane, boolean expand) {
        AutomationCurve curve = new AutomationCurve(name + ": " + target.getName(), target.getDescriptor());
        EditScope.save(automation, () -> {
            List<ArrangerTarget> before = new ArrayList<>(automation);
            return () -> {
                automation.clear();
                automation.addAll(before);
            };
        });
        if (getParent() instanceof FloatDocument document) {
            EditScope.save(curve, () -> () -> document.removeCurve(curve));
            document.addCurve(curve);
        }
        ArrangerTarget created = new ArrangerTarget(target, lane, curve);
        created.setExpanded(expand);
        automation.add(created);
        return created;
    }

    public ClipSlots getClipSlots() {
        return clipSlots;
    }
}
