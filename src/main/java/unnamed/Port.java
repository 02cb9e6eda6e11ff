package unnamed;

// An audio port of a device: its name, its channels and whether it is an input, and a constant one (a port that
// takes no signal and gives a fixed value: a gate that is always open).
public class Port {

    public Port(final String name, final ChannelMode mode, final boolean input, final boolean constant) {
        this.name = name;
        this.mode = mode;
        this.input = input;
        this.constant = constant;
    }

    public String getName() {
        return name;
    }

    public ChannelMode getMode() {
        return mode;
    }

    public boolean isInput() {
        return input;
    }

    public boolean isConstant() {
        return constant;
    }

    private final String name;
    private final ChannelMode mode;
    private final boolean input;
    private final boolean constant;
}
