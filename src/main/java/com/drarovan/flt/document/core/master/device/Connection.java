package com.drarovan.flt.document.core.master.device;

import java.util.Objects;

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

    // The same send, as found again by another call.
    @Override
    public boolean equals(final Object other) {
        return other instanceof Connection connection && connection.source == source && connection.destination == destination;
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, destination);
    }

    private final TrackTarget source;
    private final ChannelDevice destination;
}
