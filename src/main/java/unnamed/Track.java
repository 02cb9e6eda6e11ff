package unnamed;

import com.drarovan.flt.document.core.iface.TrackDocument;
import com.drarovan.flt.document.core.master.device.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// A track of the document: its name, the chain of devices its notes go through, and, for the time line and the
// mixer, its colour, its clips and comp regions, its volume (a gain factor, 1 = 0 dB), its sends and its input and
// output. A track is its own track document.
public class Track extends DocumentItem implements TrackDocument, Target {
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

    public Track(String name) {
        this(name, 0xd08a3a);
    }

    public Track(String name, int color) {
        this.name = name;
        this.color = color;
        chain.setParent("chain", this);
    }

    public String getName() {
        return name;
    }

    public DeviceChain getChain() {
        return chain;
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
}
