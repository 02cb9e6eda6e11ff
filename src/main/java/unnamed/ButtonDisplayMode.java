package unnamed;

/** What a button shows of its values. */
public enum ButtonDisplayMode {
    ICONS_ONLY
}
