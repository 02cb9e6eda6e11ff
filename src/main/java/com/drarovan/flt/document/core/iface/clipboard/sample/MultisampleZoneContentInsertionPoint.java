package com.drarovan.flt.document.core.iface.clipboard.sample;

import unnamed.ClipboardContent;
import unnamed.InsertionPoint;
import unnamed.SampleZone;
import unnamed.SamplerDevice;

// Where a pasted sample goes in a sampler: into the given zone, or into a new zone when none is given.
public class MultisampleZoneContentInsertionPoint implements InsertionPoint {
    private final SamplerDevice sampler;
    private final SampleZone zone;

    public MultisampleZoneContentInsertionPoint(SamplerDevice sampler, SampleZone zone) {
        this.sampler = sampler;
        this.zone = zone;
    }

    public SamplerDevice getSampler() {
        return sampler;
    }

    @Override
    public SampleZone insert(ClipboardContent content) {
        SampleZone target = zone != null ? zone : sampler.addZone();
        target.setSample(((SampleClipboardItem) content).getSample());
        return target;
    }
}
