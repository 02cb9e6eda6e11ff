package unnamed;

// What a selector's choices show: their icons or their texts.
public enum TextStyle {
    ICONS_ONLY,
    TEXT_ONLY
}
