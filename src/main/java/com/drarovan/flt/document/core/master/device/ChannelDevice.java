/*
 * Holds a track's mixer channel: the owning track, the chain list derived from it, and an output
 * slot made once per channel.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.DeviceChain;
import unnamed.TargetSlot;
import unnamed.Track;

// The mixer channel of a track: its device chain and its output.
public class ChannelDevice {

    public ChannelDevice(final Track ownerTrack) {
        this.ownerTrack = ownerTrack;
    }

    public Track getOwnerTrack() {
        return ownerTrack;
    }

    /**
     * The list always has one element, the owner's chain, read again on each call; List.of makes
     * it unmodifiable and rejects a null chain.
     */
    public List<DeviceChain> getChains() {
        return List.of(ownerTrack.getChain());
    }

    public TargetSlot getOutput() {
        return output;
    }

    private final Track ownerTrack;
    private final TargetSlot output = new TargetSlot();
}
