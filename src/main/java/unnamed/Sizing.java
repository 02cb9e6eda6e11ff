package unnamed;

// How a widget takes the space it is given: its preferred size, or all of it.
public enum Sizing {
    PREFERRED,
    FILL;

    public static Sizing fill() {
        return FILL;
    }
}
