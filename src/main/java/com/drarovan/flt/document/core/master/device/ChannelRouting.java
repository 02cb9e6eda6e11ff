package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

// Where a mix strip's signal goes (the name of its output: the master, a group track, a hardware output), and the
// sends between the mixer's channels.
public class ChannelRouting {

    public ChannelRouting(final String output) {
        this.output = output;
    }

    public String getOutput() {
        return output;
    }

    // The sends into the channel.
    public static List<Connection> getConnections(final ChannelDevice channel) {
        return new ArrayList<>(channel.getIncoming());
    }

    // The sends that reach the channel through the channels that send into it, except those given.
    public static List<Connection> getIndirectConnections(final ChannelDevice channel, final List<Connection> except) {
        final List<Connection> result = new ArrayList<>();
        for (final Connection connection : channel.getIncoming()) {
            final ChannelDevice source = connection.getSource().getTrack().getChannelDevice();
            for (final Connection indirect : source.getIncoming()) {
                if (!except.contains(indirect) && !result.contains(indirect)) {
                    result.add(indirect);
                }
            }
        }
        return result;
    }

    private final String output;
}
