package unnamed;

// Where a value range's bar starts: at its minimum, its centre (a bipolar value) or its maximum.
public enum ValueOrigin {
    MINIMUM,
    CENTER,
    MAXIMUM
}
