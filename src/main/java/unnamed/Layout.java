package unnamed;

/** How a UI-description node's widget is placed: laid out with the others, or at the node's bounds. */
public enum Layout {
    DEFAULT,
    ABSOLUTE
}
