package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

// Stand-in for the plug-in host (no CLAP, VST2 or VST3 host runs here): it keeps the state each plug-in device of
// the document was given (a preset's component state), as a host hands it to its plug-in, and gives it back.
public class PluginHost {
    private static final Map<PluginDevice, byte[]> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    public static void setState(final PluginDevice device, final byte[] state) {
        STATES.put(device, state.clone());
    }

    // The state the plug-in was given last (none: empty).
    public static byte[] getState(final PluginDevice device) {
        final byte[] state = STATES.get(device);
        return state == null ? new byte[0] : state.clone();
    }
}
