package unnamed;

// What the buttons of a chooser show.
public enum ChooserDisplayMode {
    ICONS_ONLY
}
