/*
 * Static helpers that build ports that are never constant. Inputs take a given name, and outputs
 * always get the name Output.
 */
package unnamed;

// Makes the audio ports of devices.
public class PortFactory {

    public static Port createAudioIn(final String name, final ChannelMode mode) {
        return new Port(name, mode, true, false);
    }

    public static Port createOutput(final ChannelMode mode) {
        return new Port("Output", mode, false, false);
    }
}
