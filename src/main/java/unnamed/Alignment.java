package unnamed;

/** Where a widget sits in the space it is given along one axis. */
public enum Alignment {
    LEFT,
    CENTER,
    RIGHT,
    END
}
