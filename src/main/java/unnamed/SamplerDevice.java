/*
 * The sampler device keeps its zones in a private list that callers see read-only, and addZone is
 * how zones join it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The sampler: a device that plays its zones' samples.
public class SamplerDevice extends BuiltinDevice implements com.drarovan.ramona.core.Node {
    private final List<SampleZone> zones = new ArrayList<>();

    public SamplerDevice() {
        super("Sampler", "1.0", true);
    }

    public List<SampleZone> getZones() {
        // An unmodifiable view, not a copy, so it reflects later addZone calls.
        return Collections.unmodifiableList(zones);
    }

    public SampleZone addZone() {
        SampleZone zone = new SampleZone();
        // The zone is announced before it is added, at index zones.size(); with two zones, the new
        // one takes index 2. Its parent is set only after the add.
        notifyChildAdding("zones", this, zone, zones.size());
        zones.add(zone);
        zone.setParent("zones", this);
        FloatDocument.changed(this);
        return zone;
    }
}
