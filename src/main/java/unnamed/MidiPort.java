package unnamed;

// A port of the MIDI hub: opened through the hub when first used, closed when no longer in use.
abstract class MidiPort {
    final MidiHub hub;
    final String name;
    final int portId;

    MidiPort(final MidiHub hub, final String name, final int index) {
        this.hub = hub;
        this.name = name;
        this.portId = index;
    }

    public abstract boolean isInput();

    abstract void openPort();

    abstract void closePort();

    abstract boolean isInUse();

    public String getName() {
        return name;
    }

    boolean isOpen() {
        return hub.isOpen(portId);
    }

    void ensureOpen() {
        if (!isOpen()) {
            openPort();
        }
    }

    void closeIfUnused() {
        if (isOpen() && !isInUse()) {
            closePort();
        }
    }
}
