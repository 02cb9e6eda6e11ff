package unnamed;

// The icons of a fade's slope choices: "fade_in_<slope>.svg", or "fade_out_<slope>.svg" for the fade-out section.
class FadeSlopeIconProvider implements IconProvider {
    final AbstractInspectorView owner;
    final boolean fadeOut;

    FadeSlopeIconProvider(AbstractInspectorView owner, boolean fadeOut) {
        this.owner = owner;
        this.fadeOut = fadeOut;
    }

    @Override
    public Displayable getIcon(Object value) {
        String slope = String.valueOf(value).toLowerCase(java.util.Locale.ROOT);
        return new DisplayResource((fadeOut ? "fade_out_" : "fade_in_") + slope + ".svg");
    }
}
