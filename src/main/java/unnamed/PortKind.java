package unnamed;

// The kind of a port of a Nitro component.
public enum PortKind {
    AUDIO, EVENT, VALUE
}
