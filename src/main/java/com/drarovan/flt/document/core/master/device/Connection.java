package com.drarovan.flt.document.core.master.device;

import unnamed.TrackTarget;

// A send: the signal of a source track into the channel of another track.
public class Connection {

    public Connection(final TrackTarget source, final ChannelDevice destination) {
        this.source = source;
        this.destination = destination;
    }

    public TrackTarget getSource() {
        return source;
    }

    public ChannelDevice getDestination() {
        return destination;
    }

    private final TrackTarget source;
    private final ChannelDevice destination;
}
