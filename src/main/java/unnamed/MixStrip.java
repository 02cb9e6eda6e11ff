package unnamed;

import com.drarovan.flt.document.core.master.device.ChannelRouting;

// The mixer's strip of a device chain, with its routing.
public class MixStrip {

    public MixStrip(final ChannelRouting routing) {
        this.routing = routing;
    }

    public ChannelRouting getRouting() {
        return routing;
    }

    private final ChannelRouting routing;
}
