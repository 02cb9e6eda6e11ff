package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.drarovan.flt.document.core.master.device.ChannelDevice;
import com.drarovan.flt.document.core.master.device.TrackReference;

// A track of the document: its name and the chain of devices its notes go through; its audio clips, the tracks
// inside it (a group track), its volume (a gain) and its mixer channel. A track that is bypassed for a render is
// left out of it; an always active one (the master) never is.
public class Track extends DocumentItem implements TrackElement, TrackTarget, Iterable<Object> {
    private final String name;
    private final DeviceChain chain = new DeviceChain();
    private final boolean alwaysActive;
    private final List<AudioClip> clips = new ArrayList<>();
    private final List<TrackElement> children = new ArrayList<>();
    private final ChannelDevice channelDevice = new ChannelDevice(this);
    private volatile double volume = 1.0;
    private volatile boolean renderBypassed;

    public Track(String name) {
        this(name, false);
    }

    public Track(String name, boolean alwaysActive) {
        this.name = name;
        this.alwaysActive = alwaysActive;
        chain.setParent("chain", this);
    }

    public String getName() {
        return name;
    }

    public DeviceChain getChain() {
        return chain;
    }

    public List<AudioClip> getClips() {
        return clips;
    }

    public void addClip(AudioClip clip) {
        clips.add(clip);
    }

    public List<TrackElement> getChildren() {
        return children;
    }

    public void addChild(TrackElement child) {
        children.add(child);
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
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
    public Track getTrack() {
        return this;
    }

    @Override
    public TrackReference getTrackReference() {
        return null;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ArrayList<Object>(children).iterator();
    }
}
