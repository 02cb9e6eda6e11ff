package unnamed;

// Makes the constant ports of devices: inputs that take no signal (a mono port at a fixed value).
public class ConstantPortFactory {

    public static Port createAudioIn(final String name) {
        return new Port(name, ChannelMode.MONO, true, true);
    }
}
