package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import unnamed.Send;
import unnamed.Track;

// Where a mix strip's signal goes (the name of its output: the master, a group track, a hardware output), and the
// sends between the mixer's channels.
public class ChannelRouting {

    public ChannelRouting(final String output) {
        this.output = output;
    }

    public String getOutput() {
        return output;
    }

    // The sends of the document's tracks into the channel's track.
    public static List<Connection> getConnections(final ChannelDevice channel) {
        final List<Connection> result = new ArrayList<>();
        final Track owner = channel.getOwnerTrack();
        if (owner.getDocument() != null) {
            for (final Track track : owner.getDocument().getTracks()) {
                for (final Send send : track.getSends()) {
                    if (send.getTarget() == owner) {
                        result.add(new Connection(track, channel));
                    }
                }
            }
        }
        return result;
    }

    // The sends that reach the channel through the tracks that send into it, except those given.
    public static List<Connection> getIndirectConnections(final ChannelDevice channel, final List<Connection> except) {
        final List<Connection> result = new ArrayList<>();
        for (final Connection connection : getConnections(channel)) {
            for (final Connection indirect : getConnections(connection.getSource().getTrack().getChannelDevice())) {
                if (!except.contains(indirect)) {
                    result.add(indirect);
                }
            }
        }
        return result;
    }

    private final String output;
}
