package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceChain;
import unnamed.TargetSlot;
import unnamed.Track;

// The mixer channel of a track: its device chain, its output and the sends that come into it.
public class ChannelDevice {

    public ChannelDevice(final Track ownerTrack) {
        this.ownerTrack = ownerTrack;
    }

    public Track getOwnerTrack() {
        return ownerTrack;
    }

    public List<DeviceChain> getChains() {
        return List.of(ownerTrack.getChain());
    }

    public TargetSlot getOutput() {
        return output;
    }

    // Sends the track's signal into the channel of another track.
    public void sendTo(final ChannelDevice destination) {
        destination.incoming.add(new Connection(ownerTrack, destination));
    }

    List<Connection> getIncoming() {
        return incoming;
    }

    private final Track ownerTrack;
    private final TargetSlot output = new TargetSlot();
    private final List<Connection> incoming = new ArrayList<>();
}
