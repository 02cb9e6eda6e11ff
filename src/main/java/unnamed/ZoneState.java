package unnamed;

import com.drarovan.ramona.core.AudioEngine;
import com.drarovan.ramona.core.Document;
import com.drarovan.ramona.core.Node;

import java.util.List;

// The state of a zone editor: the zone (its context), the sampler it is in and the sampler's zones (its items),
// the document, and the zone's parameters. The zone's level is its gain, its length the end of the sample played.
public class ZoneState implements MultisampleZoneState {
    private final SourceContext zone;

    public ZoneState(SourceContext zone) {
        this.zone = zone;
    }

    @Override
    public List getItems() {
        return getParent() instanceof SamplerDevice ? ((SamplerDevice) getParent()).getZones() : List.of(zone);
    }

    @Override
    public Node getContext() {
        return (Node) zone;
    }

    @Override
    public Document getDocument() {
        return zone instanceof SampleZone ? ((SampleZone) zone).findDocument() : null;
    }

    @Override
    public AudioEngine getAudioEngine() {
        FloatDocument document = (FloatDocument) getDocument();
        return document != null ? document.getAudioEngine() : null;
    }

    @Override
    public Node getParent() {
        return (Node) zone.getOwner();
    }

    // The first clip of the document playing the zone's sample file, or null.
    @Override
    public Clip getClip() {
        FloatDocument document = (FloatDocument) getDocument();
        String path = zone.getSampleSlot().get().getPath();
        for (Track track : document != null ? document.getTracks() : List.<Track>of()) {
            for (Clip clip : track.getClips()) {
                if (clip.getSample() != null && clip.getSample().getComplexFile().getFile().getPath().equals(path)) {
                    return clip;
                }
            }
        }
        return null;
    }

    @Override
    public NumericParameter getPanParam() {
        return ((SampleZone) zone).getPan();
    }

    @Override
    public NumericParameter getLengthParam() {
        return zone.getPlayEnd();
    }

    @Override
    public NumericParameter getFineTuneParam() {
        return zone.getFineTune();
    }

    @Override
    public NumericParameter getReverseParam() {
        return zone.getReverse();
    }

    @Override
    public NumericParameter getGainParam() {
        return zone.getGain();
    }

    @Override
    public NumericParameter getVolumeParam() {
        return zone.getGain();
    }
}
